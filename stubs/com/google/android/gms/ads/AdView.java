package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner view. No ad network is here: a load answers on the main thread,
 * loaded when an ad unit id is set (the banner then shows as a blue block with the word "AdMob"),
 * failed with ERROR_CODE_INVALID_REQUEST when the id is empty.
 */
public class AdView extends TextView {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here. AdMob's banner takes its size from this call and needs it set
     * before loading.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId != null && !adUnitId.isEmpty()) {
                    setText("AdMob");
                    setGravity(Gravity.CENTER);
                    setTextColor(Color.WHITE);
                    setBackgroundColor(0xFF1565C0);
                    int padding = (int) (16 * getResources().getDisplayMetrics().density);
                    setPadding(padding, padding, padding, padding);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    /**
     * These are empty here, whereas AdMob's pause and resume stop and restart the banner's work.
     */
    public void pause() {
    }

    public void resume() {
    }
}
