package com.welvarel.rootmaster;

import android.text.SpannableString;
import android.view.ViewGroup.LayoutParams;

/**
 * A menu row holding a styled title and an icon resource, which starts as the down arrow; a drawer
 * entry starts with its own icon.
 */
public class MenuItem2 extends b.d.a.a.e {

	private SpannableString title;
	private int iconRes;
	int icon;
	String name;
	public MenuItem2(SpannableString title) {
		this.title = title;
		this.iconRes = R.drawable.down;
	}
	public MenuItem2(int icon, String name) {
		this(new SpannableString(name));
		this.icon = icon;
		this.name = name;
		this.iconRes = icon;
		a(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, false);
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
