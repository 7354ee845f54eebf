package com.welvarel.rootmaster;

import android.app.Activity;

/** Closes the main screen after an activation. */
class CloseTask implements Runnable {
	final MovieScreen screen;

	CloseTask(MovieScreen screen) {
		this.screen = screen;
	}

	/**
	 * Finishes MainActivity's static instance, not the movie screen.
	 */
	@Override
	public void run() {
		((Activity) MainActivity.instance).finish();
	}
}
