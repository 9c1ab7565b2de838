// Stand-in for the legacy AdMob SDK (com.google.ads): there is no ad server here, so nothing is
// requested or shown and the listener is never called back.
package com.google.ads;

import android.app.Activity;

/** A full-screen ad. */
public class InterstitialAd implements Ad {
	/**
	 * Keeps neither argument, whereas the AdMob SDK binds the ad to this activity and ad unit.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
	}
}
