/*
 * Plays MovieScreen under Robolectric through both entry paths, from the main screen with a
 * selected mode and from the widget through TransparentActivity. It checks the timed steps of the
 * movie, the commands given to RootShell, the saved mode and the closing of both screens. Tests
 * share the app's prefs file and RootShell's static state, which an @After step resets. Timing is
 * driven by MainScreenTest's idle, and the first test reads the host's /proc/cpuinfo.
 */
package com.welvarel.rootmaster;

import static com.welvarel.rootmaster.MainScreenTest.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.TextView;

import com.stericson.RootShell.RootShell;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The movie screen, the heap tweaks it applies, and the widget that opens it. */
@RunWith(RobolectricTestRunner.class)
public class MovieScreenTest {

	final android.app.Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = app.getSharedPreferences("prefs", 0);

	/**
	 * RootShell.rooted and RootShell.given are static, so each test ends unrooted with an empty
	 * command list.
	 */
	@After
	public void unroot() {
		RootShell.rooted = false;
		RootShell.given.clear();
	}

	/**
	 * Sets the static selection first, since a screen opened with camefromMain true plays that
	 * selection; widget-opened screens take a mode extra instead.
	 */
	static MovieScreen fromMain(int selected) {
		MainActivity.selectedItem = selected;
		return Robolectric.buildActivity(MovieScreen.class, new Intent().putExtra("camefromMain", true)).setup().get();
	}

	/**
	 * Copies the adapter's lines so that whole lists can be compared.
	 */
	static List<String> shown(MovieScreen screen) {
		String[] lines = new String[screen.adapter.getCount()];
		for (int i = 0; i < lines.length; i++)
			lines[i] = screen.adapter.getItem(i);
		return Arrays.asList(lines);
	}

	@Test
	public void movieFromTheMainScreenPlaysItsThreeStepsLineByLine() throws Exception {
		MovieScreen screen = fromMain(3);
		String[] texts = app.getResources().getStringArray(R.array.battery_movie);
		// The first step shows the host's /proc/cpuinfo one line at a time, so this test needs a
		// Linux host.
		List<String> cpu = Arrays.asList(new String(Files.readAllBytes(Paths.get("/proc/cpuinfo"))).split("\n"));
		assertEquals(texts[0], screen.titleView.getText().toString());
		// Each 1 ms idle adds one line; every pass checks that the lines shown so far are the
		// file's first ones, in order.
		for (int shown = screen.adapter.getCount(); shown < cpu.size(); shown++) {
			assertEquals(cpu.subList(0, shown), shown(screen));
			idle(1);
		}
		assertEquals(cpu, shown(screen));
		assertEquals(texts[1], screen.titleView.getText().toString());
		// Before the movie ends, the button does nothing.
		screen.purchaseButton.performClick();
		assertFalse(screen.isFinishing());

		// 3000 ms on, the title shows texts[2]; after 2000 ms more the list is cleared, and the
		// next step, with its MemTotal: line, shows under texts[3].
		idle(3000);
		assertEquals(texts[2], screen.titleView.getText().toString());
		idle(2000);
		assertFalse(shown(screen).contains(cpu.get(0)));
		assertTrue(shown(screen).stream().anyMatch(line -> line.startsWith("MemTotal:")));
		assertEquals(texts[3], screen.titleView.getText().toString());
		assertFalse(screen.ready);
		idle(3000);
		// texts[4] is never checked; 3000 ms on, the title is texts[5] and the button still waits.
		assertEquals(texts[5], screen.titleView.getText().toString());
		assertFalse(screen.purchaseButton.isEnabled());
		idle(3000);
		// After the last step the screen is ready and the button enabled, yet back still does not
		// close it.
		assertTrue(screen.ready);
		assertTrue(screen.purchaseButton.isEnabled());
		screen.onBackPressed();
		assertFalse(screen.isFinishing());

		// A phone whose cat fails still plays the movie.
		Path cat = Paths.get("/system/bin/cat"), moved = Paths.get("/system/bin/cat.moved");
		Files.move(cat, moved);
		try {
			screen = fromMain(3);
			idle(1);
			// With cat gone the output is empty, and the list holds one empty line.
			assertEquals(Collections.singletonList(""), shown(screen));
		} finally {
			Files.move(moved, cat);
		}
	}

	@Test
	public void theSelectedModeIsAppliedThroughTheRootShellOnlyWhenRooted() {
		fromMain(2);
		// 300 ms lets the mode's apply step run; unrooted, the mode id is saved but no command is
		// given.
		idle(300);
		assertEquals("com.welvarel.rootmaster.speed", prefs.getString("applied", null));
		assertEquals(Collections.emptyList(), RootShell.given);

		RootShell.rooted = true;
		// Heap values are stored as bare numbers, the form PrefsSetup keeps.
		prefs.edit().putString("getprop dalvik.vm.heapsize", "256").putString("getprop dalvik.vm.heapgrowthlimit", "128").commit();
		fromMain(6);
		idle(300);
		// Mode 6 remounts /system writable, rewrites dalvik.vm.heapsize in build.prop, and
		// remounts it read-only.
		assertEquals(Arrays.asList("mount -o remount,rw -t yaffs2 /dev/block/mtdblock3 /system",
				"sed -i -r 's/^.*(dalvik.vm.heapsize=).*$/dalvik.vm.heapsize=304m/g' /system/build.prop",
				"mount -o remount,ro -t yaffs2 /dev/block/mtdblock3 /system"), RootShell.given);

		RootShell.given.clear();
		fromMain(7);
		idle(300);
		assertEquals("com.welvarel.rootmaster.battery", prefs.getString("applied", null));
		// Mode 7 writes a different heap size than mode 6 and adds a wifi scan interval between
		// the same remounts.
		assertEquals(Arrays.asList("mount -o remount,rw -t yaffs2 /dev/block/mtdblock3 /system",
				"sed -i -r 's/^.*(dalvik.vm.heapsize=).*$/dalvik.vm.heapsize=280m/g' /system/build.prop",
				"sed -i -r 's/^.*(wifi.supplicant_scan_interval=).*$/wifi.supplicant_scan_interval=150/g' /system/build.prop",
				"mount -o remount,ro -t yaffs2 /dev/block/mtdblock3 /system"), RootShell.given);

		RootShell.given.clear();
		fromMain(8);
		idle(300);
		assertEquals("com.welvarel.rootmaster.stock", prefs.getString("applied", null));
		prefs.edit().putString("getprop dalvik.vm.heapsize", "256m").commit();
		// given is not cleared after mode 8, so neither that run nor this mode 2 run, with a 256m
		// value that is not a bare number, issued a command.
		fromMain(2);
		idle(300);
		assertEquals(Collections.emptyList(), RootShell.given);
	}

	@Test
	public void activateSavesTheModeAndClosesBothScreensOrAsksForARatingWhenRooted() {
		MainActivity main = MainScreenTest.start();
		MovieScreen screen = fromMain(4);
		screen.purchaseButton.performClick();
		assertFalse(screen.isFinishing());
		// 20 s covers the whole movie, after which the click saves mode 4 as active.
		idle(20000);
		screen.purchaseButton.performClick();
		assertEquals(4, prefs.getInt("active", 2));
		assertTrue(screen.isFinishing());
		// The widget update is the first broadcast, so home-screen widgets relabel the active
		// mode.
		assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, shadowOf(screen).getBroadcastIntents().get(0).getAction());
		// The main screen is finishing only after a 500 ms idle.
		idle(500);
		assertTrue(main.isFinishing());

		RootShell.rooted = true;
		screen = fromMain(3);
		idle(20000);
		// Rooted, the click asks for a rating instead of closing; yes opens the app's store page
		// and then finishes the screen.
		screen.purchaseButton.performClick();
		assertFalse(screen.isFinishing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(me.drakeet.materialdialog.R.id.btn_p).performClick();
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.welvarel.rootmaster", store.getDataString());
		assertFalse(dialog.isShowing());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void widgetMarksTheActiveModeAndOpensTheDialogForUsableModes() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(Widget.class, R.layout.widget);
		Button speed = (Button) widgets.getViewFor(id).findViewById(R.id.mode2);
		assertEquals("Active - Speed", speed.getText().toString());
		widgets.getViewFor(id).findViewById(R.id.mode6).performClick();
		// Mode 6 is not bought, so its button has no click intent and starts nothing.
		assertNull(shadowOf(app).getNextStartedActivity());

		MainActivity main = MainScreenTest.start();
		// Buying speed unlocks mode 6 once the zero idle has let the widget refresh.
		main.a("com.welvarel.rootmaster.speed", null);
		idle(0);
		widgets.getViewFor(id).findViewById(R.id.mode6).performClick();
		Intent open = shadowOf(app).getNextStartedActivity();
		assertEquals("6", open.getStringExtra("mode"));

		// After recreate, the latest dialog must still title mode 6 as Speed Pro.
		TransparentActivity dialogScreen = Robolectric.buildActivity(TransparentActivity.class, open).setup().recreate().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Speed Pro", ((TextView) dialog.findViewById(me.drakeet.materialdialog.R.id.title)).getText().toString());
		dialog.findViewById(me.drakeet.materialdialog.R.id.btn_p).performClick();
		Intent movie = shadowOf(dialogScreen).getNextStartedActivity();
		assertEquals("6", movie.getStringExtra("mode"));
		// From the widget, the mode travels as a string extra and camefromMain is false.
		assertFalse(movie.getBooleanExtra("camefromMain", true));
		MovieScreen screen = Robolectric.buildActivity(MovieScreen.class, movie).setup().get();
		assertEquals(app.getResources().getStringArray(R.array.speed_movie)[0], screen.titleView.getText().toString());
		idle(300);
		assertEquals("com.welvarel.rootmaster.speed", prefs.getString("applied", null));

		dialogScreen = Robolectric.buildActivity(TransparentActivity.class, open).setup().get();
		// The negative button closes the dialog and finishes the transparent screen.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(me.drakeet.materialdialog.R.id.btn_n).performClick();
		assertTrue(dialogScreen.isFinishing());
	}
}
