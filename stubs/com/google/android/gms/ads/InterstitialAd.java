/*
 * Stand-in for the mobile ads SDK, which no registry here serves: no ad service is reached, so
 * every load ends in no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored, and loadAd works without one, whereas the SDK throws if none was set
     * first.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports no fill after this call returns.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /**
     * Never true here: no ad ever loads.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Nothing to show, as no ad has loaded.
     */
    public void show() {
    }
}
