/*
 * Passes list item clicks to a b.d.a.a.c_2 listener, forwarding only the clicked view and
 * position; the parent and id are dropped.
 */
package com.welvarel.rootmaster;

import android.view.View;
import android.widget.AdapterView;

class ItemClickForwarder implements AdapterView.OnItemClickListener {

	final MainFragment owner;
	final b.d.a.a.c_2 listener;

	ItemClickForwarder(MainFragment owner, b.d.a.a.c_2 listener) {
	    this.owner = owner;
        this.listener = listener;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		listener.a(view, position);
	}
}
