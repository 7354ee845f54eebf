package com.welvarel.rootmaster;

/** The star page: the bulb page's form, asking the user to rate the app. */
public class StarFragment extends BulbFragment {

	public StarFragment() {
		// Replaces the bulb page's text and icon before any view is made.
		text = R.string.r_text;
		icon = R.drawable.star;
	}
}
