/*
 * Shows one ShivAvtarinfo received as the Serializable extra "shivavtar": its name in the toolbar
 * and the title, and its text in a scrollable MarqueeTextView, with both texts in the shruti.ttf
 * asset font. On create it also loads a banner ad and starts loading an interstitial ad, which is
 * shown, if ready, when the user leaves through back or the up arrow. The auto-scroll, increase
 * and decrease buttons are handled by listener objects built with this activity, while public
 * fields and static helpers expose its state and reload action to other classes. A share menu item
 * sends the displayed text as plain text.
 */
package com.obvelin.shivpuran;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.obvelin.adapter.ShivAvtarinfo;

import unnamed.ShivAvtarAutoScrollListener;
import unnamed.ShivAvtarBannerAdListener;
import unnamed.ShivAvtarDecreaseListener;
import unnamed.ShivAvtarIncreaseListener;
import unnamed.ShivAvtarInterstitialAdListener;

public class Detail_Shivavtar extends AppCompatActivity {
    public ShivAvtarinfo info;
    public TextView titleText;
    public MarqueeTextView contentText;
    public AdView adView;
    public Typeface typeface;
    public InterstitialAd interstitialAd;

    /**
     * Static accessor for the banner of the given activity; it returns null until initAds has run.
     */
    public static AdView getAdView(Detail_Shivavtar shivavtar) {
        return shivavtar.adView;
    }
    /**
     * Starts a fresh interstitial load for the given activity, which needs initAds to have created
     * the interstitial first.
     */
    public static void reloadInterstitialAd(Detail_Shivavtar shivavtarActivity) {
        shivavtarActivity.loadInterstitialAd();
    }

    public float scrollSpeed = 0f;
    public float scrollStep = 0f;
    public ImageView increaseButton;
    public ImageView decreaseButton;
    public Button autoScrollButton;

    /**
     * Converts pixels to scaled pixels by dividing by scaledDensity; for example, 42 px at a
     * scaledDensity of 2.0 gives 21 sp.
     */
    public static float pixelsToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }


    /**
     * This must run after setContentView, since the banner is looked up in the inflated layout;
     * the interstitial gets its unit id and listener before its first load.
     */
    public final void initAds() {
        // Initialize mobile ads
        MobileAds.initialize(this.getApplicationContext(), getResources().getString(R.string.shivuranappid));

        // Set up banner ad
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new ShivAvtarBannerAdListener(this) );

        // Set up interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullpagead2));
        interstitialAd.setAdListener(new ShivAvtarInterstitialAdListener(this));
        loadInterstitialAd();
    }

    /**
     * Each call builds a new request and requires interstitialAd to exist already.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * When no ad has finished loading, nothing is shown and the caller goes on to close the screen
     * without an ad.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("ad", "Ad did not load");
        }
    }


    /**
     * This is the shared exit path for back and up. The marquee is stopped, and the banner is
     * destroyed and the interstitial offered only when a banner exists; then the activity finishes
     * with the reverse slide animation.
     */
    public void onBackClick() {
        contentText.stopMarquee();

        if (adView != null) {
            adView.destroy();
            showInterstitialAd();
        }

        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        onBackClick();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen reuses the detail_shivpuran layout, so the view ids found below must exist
        // in that layout.
        setContentView(R.layout.detail_shivpuran);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initAds();
        // The launching Intent must carry the entry under this key; without it info is null and
        // the title line below throws.
        info = (ShivAvtarinfo) getIntent().getSerializableExtra("shivavtar");

        getSupportActionBar().setTitle(info.name + "");

        typeface = Typeface.createFromAsset(getAssets(), "fonts/shruti.ttf");

        contentText = findViewById(R.id.tvContent);
        titleText = findViewById(R.id.text_title);

        increaseButton = findViewById(R.id.ivInc);
        decreaseButton = findViewById(R.id.ivDec);
        autoScrollButton = findViewById(R.id.btnOn);


        // Manual scrolling is enabled while the marquee starts paused, which matches the button's
        // initial Start label.
        contentText.setMovementMethod(new ScrollingMovementMethod());
        contentText.pauseMarquee();

        autoScrollButton.setBackgroundColor(Color.YELLOW);
        autoScrollButton.setText("Start Auto Scroll");

        // Concatenating an empty string shows a null field as the text "null" rather than passing
        // null.
        contentText.setText(info.content + "");
        titleText.setText(info.name + "");

        contentText.setTypeface(typeface);
        titleText.setTypeface(typeface);


        autoScrollButton.setOnClickListener(autoScrollListener);
        increaseButton.setOnClickListener(increaseListener);
        decreaseButton.setOnClickListener(decreaseListener);
    }

    /**
     * Field initialisers run when the activity object is constructed, before onCreate, so each
     * listener receives the activity while its view fields are still null.
     */
    public View.OnClickListener increaseListener = new ShivAvtarIncreaseListener(this);

    public View.OnClickListener decreaseListener = new ShivAvtarDecreaseListener(this);

    public int tapCount = 0;

    public View.OnClickListener autoScrollListener =new ShivAvtarAutoScrollListener(this);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        contentText.stopMarquee();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        // Pausing here keeps the marquee from scrolling while the screen is not in the foreground.
        contentText.pauseMarquee();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackClick();
            return true;
        } else if (id == R.id.action_share) {
            // Sends the displayed content, followed by a fixed footer naming the app's store page,
            // as plain text through ACTION_SEND without a chooser.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, contentText.getText().toString() + "\n\nShivpuran In Gujarati :\nhttps://play.google.com/store/apps/details?id=com.obvelin.shivpuran");
            intent.setType("text/plain");
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
