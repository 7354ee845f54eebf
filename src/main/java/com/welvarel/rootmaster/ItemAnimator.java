package com.welvarel.rootmaster;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/** Slides a list's row in, or back out when reversed, while the row is on screen. */
class ItemAnimator {

	static void animate(int position, int durationMs, ListView list, Context context, boolean reverse) {
		// getChildAt counts only visible rows, so an off-screen row gives null and is skipped.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		if (row == null)
			return;
		Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
		animation.setDuration(durationMs);
		// 1 - t plays the slide backwards, so the row slides out.
		if (reverse)
			animation.setInterpolator(t -> 1 - t);
		row.startAnimation(animation);
	}
}
