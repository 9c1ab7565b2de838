// Stand-in for the legacy AdMob SDK (com.google.ads): there is no ad server here, so the banner
// requests nothing and stays empty.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/** A banner that the screens add to their ad container. */
public class AdView extends View implements Ad {
	/**
	 * adSize and adUnitId are ignored; the AdMob SDK uses them to size the banner and choose the
	 * ad unit.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
