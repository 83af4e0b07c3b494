package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK's entry point (no ad network here): nothing to set up. */
public class MobileAds {

    /**
     * This does nothing here, whereas AdMob's version initializes the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
