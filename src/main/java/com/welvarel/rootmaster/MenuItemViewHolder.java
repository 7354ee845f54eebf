/*
 * Holds a menu row's label TextView; the adapter keeps the holder as the row's tag and reuses it.
 */
package com.welvarel.rootmaster;

import android.widget.TextView;

public class MenuItemViewHolder extends b.d.a.a.f {

	private TextView label;
	
	public MenuItemViewHolder(TextView label) {
		this.label = label;
	}	
	
	public TextView getLabel() {
		return label;
	}
}
