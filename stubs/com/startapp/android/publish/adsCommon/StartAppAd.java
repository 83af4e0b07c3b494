package com.startapp.android.publish.adsCommon;

/** Stand-in for StartApp's full-screen ads (no ad network here): the stand-in shows no splash. */
public class StartAppAd {

    /**
     * Does nothing here; StartApp's version turns off its splash ad.
     */
    public static void disableSplash() {
    }
}
