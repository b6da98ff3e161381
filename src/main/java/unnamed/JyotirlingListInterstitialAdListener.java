/*
 * Delegates to the static Jyotirling.reloadInterstitialAd, which AdsTest shows issues one loadAd
 * call per close.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.obvelin.shivpuran.Jyotirling;

/**
 * Loads the next interstitial of the jyotirling list once the shown one is closed.
 */
public class JyotirlingListInterstitialAdListener extends AdListener {
    public Jyotirling activity;

    public JyotirlingListInterstitialAdListener(Jyotirling activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Jyotirling.reloadInterstitialAd(activity);
    }
}
