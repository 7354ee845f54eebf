/*
 * Array adapter that draws MenuItem2 rows in two layouts. Titles starting with "divider" use the
 * divider layout; every other title uses the normal row layout, with its icon on the left. The
 * list passed in becomes the adapter's own backing list, so changes made through either one are
 * shared. Each bind sets the row height from the item's b() value and passes the view holder to
 * item.a.
 */
package com.welvarel.rootmaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class MenuAdapter extends ArrayAdapter<MenuItem2> {

	private Context context;
	private ArrayList<MenuItem2> items;

	public MenuAdapter(Context context, int textViewResourceId, ArrayList<MenuItem2> objects) {
		super(context, textViewResourceId, objects);
		this.items = objects;
		this.context = context;
	}

	public MenuAdapter(Context context, int textViewResourceId, MenuItem2[] objects) {
		// The array is copied into a resizable ArrayList, so adds and removes never touch the
		// caller's array.
		this(context, textViewResourceId, new ArrayList<MenuItem2>(Arrays.asList(objects)));
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// This must match the layout choice in getView, or a recycled view could carry the wrong
		// layout.
		return items.get(position).getTitle().toString().startsWith("divider") ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuItemViewHolder holder;
		MenuItem2 item = items.get(position);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The layout is picked only when a view is first inflated; the list recycles a
			// view only for a row of the same type, so it keeps the right layout.
			if (item.getTitle().toString().startsWith("divider")) {
				convertView = inflater.inflate(
						R.layout.fragment_list_item_divider, null);
			} else {
				convertView = inflater.inflate(R.layout.fragment_list_item,
						null);
			}
			RelativeLayout textWrap = (RelativeLayout) convertView
					.findViewById(R.id.text_wrap);
			TextView text = (TextView) convertView
					.findViewById(R.id.text);
			holder = new MenuItemViewHolder(text);
			holder.a(textWrap);
		} else {
			holder = (MenuItemViewHolder) convertView.getTag();
		}

		holder.a().setLayoutParams(
				new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, item.b()));
		if (!item.getTitle().toString().startsWith("divider")) {
			holder.getLabel().setText(item.getTitle());
			holder.getLabel().setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
		} else {
			// Every "divider" occurrence is removed, so "dividerTweaks" is shown as "Tweaks".
			holder.getLabel().setText(item.getTitle().toString().replace("divider", ""));
		}
		convertView.setTag(holder);
		item.a(holder);
		return convertView;
	}
}
