/*
 * Finds the banner through the static Detail_Shivavtar.getAdView on each callback. GONE takes the
 * view out of the layout, unlike INVISIBLE, so a failed load leaves no empty space, and the
 * errorCode is not read.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.obvelin.shivpuran.Detail_Shivavtar;

/**
 * Shows the banner of the shiv avtar detail screen once an ad has loaded, and hides it when the load fails.
 */
public class ShivAvtarBannerAdListener extends AdListener {
    public Detail_Shivavtar activity;

    public ShivAvtarBannerAdListener(Detail_Shivavtar activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Detail_Shivavtar.getAdView(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Detail_Shivavtar.getAdView(activity).setVisibility(View.GONE);
    }
}
