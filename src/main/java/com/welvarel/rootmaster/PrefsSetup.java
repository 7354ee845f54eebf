package com.welvarel.rootmaster;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;

/** Stores the heap properties that HeapConfigurator reads, each under its getprop command. */
class PrefsSetup {

	static void init(Context context, SharedPreferences prefs) {
		SharedPreferences.Editor editor = prefs.edit();
		// The command doubles as the prefs key, so "getprop dalvik.vm.heapsize" may map to "256".
		for (String command : new String[]{"getprop dalvik.vm.heapsize", "getprop dalvik.vm.heapgrowthlimit"}) {
			try {
				// A phone answers like "256m": only the number is kept.
				String value = new CommandRunner().run(command.split(" "), "/system/bin/").replaceAll("[^0-9]", "");
				// A reply without digits, or a failed run, leaves the key unset.
				if (!value.isEmpty())
					editor.putString(command, value);
			} catch (IOException e) {
				Log.i("getprop", "ex=" + e);
			}
		}
		editor.commit();
	}
}
