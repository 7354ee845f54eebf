/*
 * Builds one RemoteViews for every widget id passed in: each mode button gets its drawer title,
 * prefixed when it is the stored active mode, and a click intent only when MainFragment.locked
 * allows it.
 */
package com.welvarel.rootmaster;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

/**
 * The home-screen widget: a button for each mode, the active one marked. A mode's button opens
 * TransparentActivity's dialog, unless it is a paid mode that has not been bought.
 */
public class Widget extends AppWidgetProvider {

	static final int[] MODES = {2, 3, 4, 6, 7, 8};
	static final int[] BUTTONS = {R.id.mode2, R.id.mode3, R.id.mode4, R.id.mode6, R.id.mode7, R.id.mode8};

	@Override
	public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
		SharedPreferences prefs = context.getSharedPreferences("prefs", 0);
		String[] titles = context.getResources().getStringArray(R.array.navigation_drawer_items_array);
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
		for (int i = 0; i < MODES.length; i++) {
			int mode = MODES[i];
			// With no active mode stored, mode 2 counts as active, so a fresh widget marks the
			// first button.
			boolean active = mode == prefs.getInt("active", 2);
			views.setTextViewText(BUTTONS[i], active ? context.getString(R.string.active) + " - " + titles[mode] : titles[mode]);
			if (!MainFragment.locked(prefs, mode)) {
				Intent intent = new Intent(context, TransparentActivity.class).putExtra("mode", mode + "");
				// The mode doubles as request code because the six intents differ only in an
				// extra, and FLAG_UPDATE_CURRENT would otherwise fold them into one.
				views.setOnClickPendingIntent(BUTTONS[i], PendingIntent.getActivity(context, mode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			}
		}
		manager.updateAppWidget(ids, views);
	}
}
