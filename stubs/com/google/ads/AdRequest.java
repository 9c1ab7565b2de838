// Stand-in for the legacy AdMob SDK (com.google.ads): there is no ad server here.
package com.google.ads;

/** What an ad is asked for with. */
public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/** Why no ad arrived. */
	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}

	/**
	 * The device id is ignored; the AdMob SDK records it so that device receives test ads.
	 */
	public void addTestDevice(String testDevice) {
	}
}
