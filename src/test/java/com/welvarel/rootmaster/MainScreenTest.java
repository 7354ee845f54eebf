/*
 * Drives MainActivity under Robolectric, advancing the main looper by hand through idle so that
 * posted and delayed steps have run before each check. Helpers start the activity, click drawer
 * rows and find the content fragment and visible list rows. The tests then cover start-up,
 * navigation, the drawer's animations and row backgrounds, the back key, billing callbacks, and
 * the mode page's rows and activate button.
 */
package com.welvarel.rootmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main screen, its drawer and the mode page, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * setupActivity takes the activity through create, start and resume; the zero idle then runs
	 * what those steps posted for now, such as the startup step that opens the drawer.
	 */
	static MainActivity start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		idle(0);
		return activity;
	}

	/**
	 * Advances the main looper's clock by ms and runs each task due by then, so the mode page's
	 * 150 ms row steps need idle(150) apiece.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * The action bar's home view, whose drawable the drawer tests compare with the page icon or a
	 * transparent color.
	 */
	static Drawable icon(MainActivity activity) {
		return ((ImageView) activity.getWindow().getDecorView().findViewById(android.R.id.home)).getDrawable();
	}

	static Object page(MainActivity activity) {
		return activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}

	/**
	 * Clicks a drawer row by position with a null view, then idles so any work the click posted
	 * has run.
	 */
	static void choose(MainActivity activity, int position) {
		ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
		drawer.performItemClick(null, position, position);
		idle(0);
	}

	/**
	 * The child index is the position minus the first visible one; an off-screen row gives null.
	 */
	static View row(ListView list, int position) {
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	@Test
	public void startListsTheEntriesAndShowsTheSpeedPageWithTheDrawerOpen() {
		MainActivity activity = start();
		// Twelve rows in all, counting the header rows that the navigation test clicks without
		// effect.
		assertEquals(12, ((ListView) activity.findViewById(R.id.left_drawer)).getCount());
		assertTrue(page(activity) instanceof MainFragment);
		assertEquals("Speed", activity.title.toString());
		assertTrue(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
		// While the drawer is open the bar shows the active mode, not the page title held in
		// activity.title.
		assertEquals("Active - Speed", activity.getActionBar().getTitle().toString());
		// No getprop on this machine: nothing is stored for the heap tweaks.
		assertFalse(activity.prefs.contains("getprop dalvik.vm.heapsize"));
	}

	@Test
	public void choosingAnEntryShowsItsPageTitleAndIconAndSkipsHeaders() {
		MainActivity activity = start();
		choose(activity, 7);
		assertTrue(page(activity) instanceof MainFragment);
		assertEquals("Battery Pro", activity.getActionBar().getTitle().toString());
		assertEquals(R.drawable.triangle, shadowOf(icon(activity)).getCreatedFromResId());
		assertFalse(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
		choose(activity, 10);
		assertTrue(page(activity) instanceof BulbFragment);
		choose(activity, 11);
		Object star = page(activity);
		assertTrue(star instanceof StarFragment);
		// Header rows change neither the page nor the title, which stays at the star page's.
		for (int header : new int[]{0, 1, 5, 9}) {
			choose(activity, header);
			assertSame(star, page(activity));
			assertEquals("Rate us", activity.getActionBar().getTitle().toString());
		}
	}

	@Test
	public void drawerShowsTheActiveEntryWhileOpenAndThePageWhenClosed() {
		// Turned sideways, the drawer scrolls and reuses its rows.
		RuntimeEnvironment.setQualifiers("+land");
		MainActivity activity = start();
		ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
		choose(activity, 3);
		// Scrolls back so that row 2, the active Speed entry, is laid out for the animation
		// checks.
		drawer.setSelection(0);
		idle(0);
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
		assertEquals("Active - Speed", activity.getActionBar().getTitle().toString());
		assertEquals(0, ((ColorDrawable) icon(activity)).getColor());
		// The opening slide runs forward: its interpolator gives 0 at t = 0.
		assertEquals(0f, row(drawer, 2).getAnimation().getInterpolator().getInterpolation(0f), 0f);

		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertFalse(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
		assertEquals("Battery", activity.getActionBar().getTitle().toString());
		assertEquals(R.drawable.triangle, shadowOf(icon(activity)).getCreatedFromResId());
		// Closing reverses the slide through 1 - t, so t = 0 now gives 1.
		assertEquals(1f, row(drawer, 2).getAnimation().getInterpolator().getInterpolation(0f), 0f);
		// Twenty scrolls of 30 px make the list reuse rows; at each step only positions 1, 5 and 9
		// may carry a background, so a reused row must drop a header's background.
		for (int step = 0; step < 20; step++) {
			drawer.scrollListBy(30);
			for (int i = drawer.getFirstVisiblePosition(); i <= drawer.getLastVisiblePosition(); i++)
				assertEquals(i == 1 || i == 5 || i == 9, row(drawer, i).getBackground() != null);
		}

		// The drawer is checked only after a 1 ms idle, which lets any step the open_menu item
		// posted run.
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.open_menu));
		idle(1);
		assertTrue(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
	}

	@Test
	public void backKeyLeavesOnlyOnASecondPressWithinTwoSeconds() {
		MainActivity activity = start();
		// The first press only shows a toast.
		activity.onBackPressed();
		assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// After 2000 ms the first press no longer counts: this press toasts again, and only the
		// third, right after it, finishes.
		idle(2000);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void purchasesGoThroughBillingAndUnlockWhatWasBought() {
		MainActivity activity = start();
		assertTrue(activity.optionsMenu.findItem(R.id.remove).isVisible());
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.remove));
		// MainActivity.billing records the last product asked for; the test checks only that id.
		assertEquals("com.welvarel.rootmaster.removeads", MainActivity.billing.lastPurchase);

		// Calling a() with nothing owned must leave no product key, all of which start with com.,
		// in prefs.
		activity.a();
		assertTrue(activity.prefs.getAll().keySet().stream().noneMatch(key -> key.startsWith("com.")));

		choose(activity, 7);
		assertEquals("Buy", MainFragment.activateButton.getText().toString());
		// Recording a product sets its pref and relabels the button from Buy to Activate for the
		// paid page on screen.
		activity.a("com.welvarel.rootmaster.battery", null);
		assertTrue(activity.prefs.getBoolean("com.welvarel.rootmaster.battery", false));
		assertEquals("Activate", MainFragment.activateButton.getText().toString());
		activity.a("com.welvarel.rootmaster.removeads", null);
		// Checked after a zero idle, which runs any menu update the callback posted.
		idle(0);
		assertTrue(activity.removeAdsPurchased);
		assertFalse(activity.optionsMenu.findItem(R.id.remove).isVisible());
	}

	@Test
	public void modePageAddsItsRowsOneByOne() {
		MainActivity activity = start();
		MainFragment page = (MainFragment) page(activity);
		String[] labels = activity.getResources().getStringArray(R.array.mode_rows);
		// Before each 150 ms step the list holds i rows; after it, row i carries the i-th label,
		// in order.
		for (int i = 0; i < labels.length; i++) {
			assertEquals(i, page.items.size());
			idle(150);
			assertEquals(labels[i], page.items.get(i).getTitle().toString());
		}
		assertEquals("Activate", MainFragment.activateButton.getText().toString());
	}

	@Test
	public void clickingARowOpensAndClosesIt() {
		MainActivity activity = start();
		choose(activity, 4);
		// A second's idle lets the 150 ms row steps add row 1 and those before it.
		idle(1000);
		MainFragment page = (MainFragment) page(activity);
		ListView rows = (ListView) page.getView().findViewById(R.id.rows);
		MenuItem2 item = page.items.get(1);
		int closed = row(rows, 1).getHeight();
		rows.performItemClick(row(rows, 1), 1, 1);
		idle(100);
		assertEquals(R.drawable.up, item.getIconRes());
		// An open row is 20 dp plus the activate button's height; at density 1.5, 20 dp rounds to
		// 30 px, so a 48 px button gives 78.
		assertEquals(MainFragment.dpToPx(20, activity) + page.anchor.getHeight(), row(rows, 1).getHeight());
		assertTrue(row(rows, 1).getHeight() > closed);
		rows.performItemClick(row(rows, 1), 1, 1);
		idle(100);
		assertEquals(R.drawable.down, item.getIconRes());
		assertEquals(closed, row(rows, 1).getHeight());
	}

	@Test
	public void activateAsksOnAFreeModeAndStartsAPurchaseOnAPaidOne() {
		MainActivity activity = start();
		MainFragment.activateButton.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button closes the dialog and starts no screen.
		dialog.findViewById(me.drakeet.materialdialog.R.id.btn_n).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		MainFragment.activateButton.performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(me.drakeet.materialdialog.R.id.btn_p).performClick();
		Intent movie = shadowOf(activity).getNextStartedActivity();
		assertEquals(MovieScreen.class.getName(), movie.getComponent().getClassName());
		assertTrue(movie.getBooleanExtra("camefromMain", false));
		assertFalse(dialog.isShowing());

		choose(activity, 8);
		MainFragment.activateButton.performClick();
		assertEquals("com.welvarel.rootmaster.stability", MainActivity.billing.lastPurchase);
		// A locked mode goes straight to billing: no new dialog appears and nothing is recorded
		// until a purchase callback arrives.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.prefs.getBoolean("com.welvarel.rootmaster.stability", false));
	}
}
