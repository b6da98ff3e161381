/*
 * Goes through the static Jyotirling.getAdView on each callback. GONE frees the banner's space in
 * the list layout, and the errorCode is not read. JyotirlingTest expects the failed load to be
 * logged under the tag "ad".
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.obvelin.shivpuran.Jyotirling;

/**
 * Shows the banner of the jyotirling list once an ad has loaded, and hides it when the load fails.
 */
public class JyotirlingListBannerAdListener extends AdListener {
    public Jyotirling activity;

    public JyotirlingListBannerAdListener(Jyotirling activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Jyotirling.getAdView(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Jyotirling.getAdView(activity).setVisibility(View.GONE);
    }
}
