/*
 * Inflates the shared page layout as one TextView and fills it with a text and a top icon taken
 * from two package-level resource fields, which a subclass can reassign in its constructor.
 */
package com.welvarel.rootmaster;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The bulb page: tips on using the modes. */
public class BulbFragment extends Fragment {
	int text = R.string.tips;
	int icon = R.drawable.bulb;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView page = (TextView) inflater.inflate(R.layout.page, container, false);
		page.setText(text);
		page.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
		return page;
	}
}
