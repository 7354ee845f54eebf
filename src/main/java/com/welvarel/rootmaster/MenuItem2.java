package com.welvarel.rootmaster;

import android.text.SpannableString;

/**
 * A menu row holding a styled title and an icon resource, which starts as the down arrow.
 */
public class MenuItem2 extends b.d.a.a.e {

	private SpannableString title;
	private int iconRes;
	public MenuItem2(SpannableString title) {
		this.title = title;
		this.iconRes = R.drawable.down;
	}
	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}
	public int getIconRes() {
		return iconRes;
	}
	public SpannableString getTitle() {
		return title;
	}
}
