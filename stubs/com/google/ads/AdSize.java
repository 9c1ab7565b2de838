// Stand-in for the legacy AdMob SDK (com.google.ads).
package com.google.ads;

/** The size of a banner. */
public class AdSize {
	/**
	 * Has no width or height, unlike the SDK's 320×50 banner.
	 */
	public static final AdSize BANNER = new AdSize();
}
