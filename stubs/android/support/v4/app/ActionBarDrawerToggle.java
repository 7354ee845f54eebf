// Stand-in for the support library's drawer toggle: ties the action bar's home button to a
// DrawerLayout's drawer at the start edge.
package android.support.v4.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
	private final Activity activity;
	private final DrawerLayout drawer;
	private final int drawerIcon, openText, closeText;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, int drawerIcon, int openText, int closeText) {
		this.activity = activity;
		this.drawer = drawer;
		this.drawerIcon = drawerIcon;
		this.openText = openText;
		this.closeText = closeText;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		activity.getActionBar().setHomeActionContentDescription(closeText);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		activity.getActionBar().setHomeActionContentDescription(openText);
	}

	public void syncState() {
		activity.getActionBar().setHomeAsUpIndicator(drawerIcon);
		activity.getActionBar().setHomeActionContentDescription(drawer.isDrawerOpen(Gravity.LEFT) ? closeText : openText);
	}

	/**
	 * Toggles on any home press; the support library's toggle also requires its drawer indicator
	 * to be enabled, which this stub cannot turn off.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home)
			return false;
		if (drawer.isDrawerOpen(Gravity.LEFT))
			drawer.closeDrawer(Gravity.LEFT);
		else
			drawer.openDrawer(Gravity.LEFT);
		return true;
	}
}
