/*
 * Looks up the banner through the static Detail_Jyotirling.getAdView on each callback. GONE takes
 * the view out of the layout, unlike INVISIBLE, so a failed load leaves no blank strip, and the
 * errorCode is not read.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.obvelin.shivpuran.Detail_Jyotirling;

/**
 * Shows the banner of the jyotirling detail screen once an ad has loaded, and hides it when the load fails.
 */
public class JyotirlingBannerAdListener extends AdListener {
    public Detail_Jyotirling activity;

    public JyotirlingBannerAdListener(Detail_Jyotirling activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Detail_Jyotirling.getAdView(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Detail_Jyotirling.getAdView(activity).setVisibility(View.GONE);
    }
}
