package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for StartApp's SDK entry point (no ad network here): nothing to set up. */
public class StartAppSDK {

    /**
     * Ignores every argument; StartApp's initializes the SDK with appId.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
