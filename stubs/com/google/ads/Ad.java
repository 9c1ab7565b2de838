// Stand-in for the legacy AdMob SDK (com.google.ads): there is no ad server here.
package com.google.ads;

/** An ad that can be loaded; the type the listener callbacks name. */
public interface Ad {
}
