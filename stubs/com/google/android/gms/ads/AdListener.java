package com.google.android.gms.ads;

/** Stand-in for AdMob's ad listener: AdView answers each load through it. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
