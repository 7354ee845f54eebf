package com.welvarel.rootmaster;

/** Shows the movie screen's interstitial once it is loaded. */
class FinishTask implements Runnable {
	final MovieScreen screen;

	FinishTask(MovieScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// An ad that has not loaded yet is skipped, not retried.
		if (screen.interstitialAd.isAdLoaded())
			screen.interstitialAd.show();
	}
}
