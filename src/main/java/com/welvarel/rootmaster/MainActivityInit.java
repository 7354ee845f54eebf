package com.welvarel.rootmaster;

import android.os.Handler;

/** The main screen's start-up step: once the screen is set up, the drawer opens. */
class MainActivityInit {

	MainActivityInit(MainActivity activity) {
		// Posted, so it runs only after the current main-thread work finishes.
		new Handler().post(new StartupRunnable(activity));
	}
}
