/*
 * Opens the left drawer of the static MainActivity.drawerLayout, first closing it if it is already
 * open.
 */
package com.welvarel.rootmaster;

import android.view.Gravity;

class StartupRunnable implements Runnable
{
	final MainActivity activity;

	StartupRunnable(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		if (MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT))
			MainActivity.drawerLayout.closeDrawer(Gravity.LEFT);
		MainActivity.drawerLayout.openDrawer(Gravity.LEFT);

	}
}
