// Stand-in for the legacy AdMob SDK (com.google.ads): there is no ad server here, so nothing calls
// these callbacks back.
package com.google.ads;

/** Callbacks an ad reports its life cycle to. */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
