package com.google.android.gms.ads;

/** Stand-in for AdMob's banner sizes: the stand-in banner sizes itself to its word. */
public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
