/*
 * Stand-in for the mobile ads SDK, which no registry here serves: no ad service is reached, so
 * every load ends in no fill.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
