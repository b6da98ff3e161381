/*
 * Delegates to the static Detail_Shivavtar.reloadInterstitialAd, which AdsTest shows issues one
 * loadAd on the screen's interstitialAd per close.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.obvelin.shivpuran.Detail_Shivavtar;

/**
 * Loads the next interstitial of the shiv avtar detail screen once the shown one is closed.
 */
public class ShivAvtarInterstitialAdListener extends AdListener {
    public Detail_Shivavtar activity;

    public ShivAvtarInterstitialAdListener(Detail_Shivavtar activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Detail_Shivavtar.reloadInterstitialAd(activity);
    }
}
