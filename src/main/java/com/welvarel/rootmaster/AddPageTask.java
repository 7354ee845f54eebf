/*
 * Adds one row titled with the owner's title to the fragment's item list on each run, then gives
 * the next label index to MainFragment.addPage, so rows are added one at a time until the last
 * label index is reached.
 */
package com.welvarel.rootmaster;

import android.content.Context;

class AddPageTask implements Runnable
{
	final MainFragment owner;
	final Context context;
	final int index;
	final String[] labels;

	AddPageTask(MainFragment owner, Context context, int index, String[] labels)
	{
		this.owner = owner;
		this.context = context;
		this.index = index;
		this.labels = labels;
	}

	public void run()
	{
		MenuItem2 localMenuItem = new MenuItem2(owner.title);
		localMenuItem.a(MainFragment.dpToPx(40, this.context), MainFragment.dpToPx(20, this.context) + this.owner.anchor.getHeight(), false);
		this.owner.items.add(localMenuItem);
		this.owner.adapter.notifyDataSetChanged();
		int i = this.index;
		String[] arrayOfString = this.labels;
		// With three labels, the runs at index 0 and 1 continue the chain; index 2 is the last
		// one, so the chain stops.
		if (i < arrayOfString.length - 1)
			MainFragment.addPage(this.owner, this.context, arrayOfString, this.index + 1);
	}
}
