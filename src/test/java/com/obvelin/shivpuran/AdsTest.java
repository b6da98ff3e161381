/*
 * Checks the ad listeners on the jyotirling list and the two detail screens under Robolectric. The
 * first test opens all three screens, lets the main looper run, and expects every banner to be
 * GONE after a failed load. The second replaces each screen's interstitialAd with a counting
 * subclass, then calls onAdClosed on the matching listener directly, so no real ad has to show or
 * close. It expects exactly one reload per close.
 */
package com.obvelin.shivpuran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.JyotirlingInterstitialAdListener;
import unnamed.JyotirlingListInterstitialAdListener;
import unnamed.ShivAvtarInterstitialAdListener;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Overriding loadAd keeps any request from leaving the test and counts the calls. The count
     * starts at 0 like any int field.
     */
    static class CountingInterstitialAd extends InterstitialAd {
        int loads;

        CountingInterstitialAd(Context context) {
            super(context);
        }

        @Override
        public void loadAd(AdRequest request) {
            loads++;
        }
    }

    @Test
    public void bannersHideAfterNoFill() {
        Jyotirling list = Robolectric.buildActivity(Jyotirling.class).setup().get();
        Detail_Jyotirling jyotirling = JyotirlingTest.openDetail(0);
        Detail_Shivavtar shivavtar = DetailShivavtarTest.openDetail(0);
        // Idling runs the queued main-thread tasks, where the failed-load callbacks arrive. Before
        // this, the banners may still have their initial visibility.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.adView.getVisibility());
        assertEquals(View.GONE, jyotirling.adView.getVisibility());
        assertEquals(View.GONE, shivavtar.adView.getVisibility());
    }

    @Test
    public void closedInterstitialLoadsTheNext() {
        Jyotirling list = Robolectric.buildActivity(Jyotirling.class).setup().get();
        CountingInterstitialAd listAd = new CountingInterstitialAd(list);
        // Assigned after setup, so the listener's reload reaches the counting ad instead of
        // whatever setup stored in the field.
        list.interstitialAd = listAd;
        new JyotirlingListInterstitialAdListener(list).onAdClosed();
        assertEquals(1, listAd.loads);

        Detail_Jyotirling jyotirling = JyotirlingTest.openDetail(0);
        CountingInterstitialAd jyotirlingAd = new CountingInterstitialAd(jyotirling);
        jyotirling.interstitialAd = jyotirlingAd;
        new JyotirlingInterstitialAdListener(jyotirling).onAdClosed();
        assertEquals(1, jyotirlingAd.loads);

        Detail_Shivavtar shivavtar = DetailShivavtarTest.openDetail(0);
        CountingInterstitialAd shivavtarAd = new CountingInterstitialAd(shivavtar);
        shivavtar.interstitialAd = shivavtarAd;
        new ShivAvtarInterstitialAdListener(shivavtar).onAdClosed();
        assertEquals(1, shivavtarAd.loads);
    }
}
