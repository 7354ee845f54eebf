/*
 * Drawer toggle that updates the action bar on each drawer event. On opening, it sets the title to
 * the active item's name and replaces the icon. On closing, it restores the page title and the
 * selected item's icon. Both events then pass MainActivity.activeItem, 600 and MainFragment.list
 * to ItemAnimator.animate, with false on open and true on close.
 */
package com.welvarel.rootmaster;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle
{

	final MainActivity activity;

	DrawerToggle(MainActivity activity, Activity paramActivity, DrawerLayout paramDrawerLayout,
	             int paramInt1, int paramInt2, int paramInt3)
	{
		super(paramActivity, paramDrawerLayout, paramInt1, paramInt2, paramInt3);
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened(View drawerView)
	{
		super.onDrawerOpened(drawerView);
		SpannableString title = new SpannableString(activity.getResources().getString(R.string.active) + " - " + activity.drawerItems[MainActivity.activeItem].name);
		// The three spans style only the first seven characters of the title: bold, normal size
		// and black.
		title.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, 0);
		title.setSpan(new RelativeSizeSpan(1.0f), 0, 7, 0);
		title.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 7, 0);
		activity.getActionBar().setTitle(title);
		// Sets the icon from a color resource, which replaces any item icon shown while the drawer
		// was closed.
		activity.getActionBar().setIcon(R.color.transp);
		ItemAnimator.animate(MainActivity.activeItem, 600, MainFragment.list, activity.getApplicationContext(), false);
	}

	@Override
	public void onDrawerClosed(View drawerView)
	{
		super.onDrawerClosed(drawerView);
		// Restores the page title, and uses the selected item's icon only when that item exists
		// and its icon is not zero.
		activity.getActionBar().setTitle(activity.title);
		if (activity.drawerItems[MainActivity.selectedItem] != null)
		{
			if (activity.drawerItems[MainActivity.selectedItem].icon != 0)
			{
				this.activity.getActionBar().setIcon(activity.drawerItems[MainActivity.selectedItem].icon);
			}
		}

		ItemAnimator.animate(MainActivity.activeItem, 600, MainFragment.list, activity.getApplicationContext(), true);
	}
}
