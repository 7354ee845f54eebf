package com.welvarel.rootmaster;

import android.content.Context;

/** Records the id of the mode that was applied last. */
class ModeStore {

	static void save(Context context, String id) {
		// commit writes synchronously, so the value is stored once save returns.
		context.getSharedPreferences("prefs", 0).edit().putString("applied", id).commit();
	}
}
