// Stand-in for the ad network's interstitial: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context, String placementId) {
	}

	public void loadAd() {
	}

	/**
	 * Always false here, unlike Audience Network, once an ad has loaded.
	 */
	public boolean isAdLoaded() {
		return false;
	}

	public boolean isAdInvalidated() {
		return false;
	}

	public void show() {
	}

	public void destroy() {
	}
}
