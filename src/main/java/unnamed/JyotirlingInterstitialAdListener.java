/*
 * Hands the reload to the static Detail_Jyotirling.reloadInterstitialAd on every close. AdsTest
 * shows that this issues exactly one loadAd on the activity's interstitialAd.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.obvelin.shivpuran.Detail_Jyotirling;

/**
 * Loads the next interstitial of the jyotirling detail screen once the shown one is closed.
 */
public class JyotirlingInterstitialAdListener extends AdListener {
    public Detail_Jyotirling activity;

    public JyotirlingInterstitialAdListener(Detail_Jyotirling activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Detail_Jyotirling.reloadInterstitialAd(activity);
    }
}
