/*
 * Application subclass that initializes the Audience Network ads SDK in onCreate, before any
 * activity creates an InterstitialAd.
 */
package com.welvarel.rootmaster;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {

    public MyApplication() {
    }

    @Override
    public void onCreate() {
    	super.onCreate();
    	AudienceNetworkAds.initialize(this);
    }
}
