package com.welvarel.rootmaster;

import android.content.Context;
import android.widget.Toast;

/** Tells the user that an edit of build.prop takes effect after a restart. */
class PostApplyStep {

	static void run(Context context) {
		// Call on a thread with a looper, as Toast requires.
		Toast.makeText(context, R.string.restart, Toast.LENGTH_LONG).show();
	}
}
