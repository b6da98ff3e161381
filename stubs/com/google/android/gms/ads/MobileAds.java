/*
 * Stand-in for the mobile ads SDK, which no registry here serves: no ad service is reached, so
 * every load ends in no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
