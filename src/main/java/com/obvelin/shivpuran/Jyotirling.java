/*
 * Lists every Jyotirlinginfo entry stored in the app's bundled database. onCreate first sets up
 * the banner and interstitial ads, then copies and opens the database, and stops early if that
 * failed. Otherwise it creates the adapter, reads the jyotirling table as one JSON string, parses
 * it with Gson into a list for the adapter, and attaches an item click listener built with this
 * activity. Leaving through back or up destroys the banner and shows the interstitial if it has
 * loaded.
 */
package com.obvelin.shivpuran;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.obvelin.adapter.JyotirlingAdapter;
import com.obvelin.adapter.Jyotirlinginfo;
import com.obvelin.util.SqlLiteDbHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.JyotirlingItemClickListener;
import unnamed.JyotirlingListBannerAdListener;
import unnamed.JyotirlingListInterstitialAdListener;
import unnamed.JyotirlingListTypeToken;

public class Jyotirling extends AppCompatActivity {
    public ListView listView;
    public SqlLiteDbHelper dbHelper;
    public JyotirlingAdapter adapter;
    public TextView titleText;
    public ArrayList<Jyotirlinginfo> items = null;
    public AdView adView;
    public Typeface typeface;
    public InterstitialAd interstitialAd;


    public static AdView getAdView(Jyotirling jyotirling) {
        return jyotirling.adView;
    }
    public static void reloadInterstitialAd(Jyotirling jyotirlingActivity) {
        jyotirlingActivity.loadInterstitialAd();
    }

    /**
     * This needs an open dbHelper and an existing adapter, so it runs only after both are set in
     * onCreate. The type token supplies the generic list type that Gson needs; JSON that is null
     * or empty parses to null, which AddAll cannot accept.
     */
    public final void loadItems() {
        String jsondata = dbHelper.getAllValurFromTable("jyotirling");
        Type listType = new JyotirlingListTypeToken(this).getType();
        items = new Gson().fromJson(jsondata, listType);
        adapter.AddAll(items);
    }


    /**
     * An IOException from copying or opening is printed and told to the user, and the screen
     * closes.
     */
    public final void initDatabase() {
        dbHelper = new SqlLiteDbHelper(this);
        try {
            dbHelper.CopyDataBaseFromAsset();
            dbHelper.openDataBase();

        } catch (IOException ioe) {
            ioe.printStackTrace();
            Toast.makeText(this, R.string.db_error, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public final void initAds() {
        MobileAds.initialize(this.getApplicationContext() , getResources().getString( R.string.shivuranappid));

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new JyotirlingListBannerAdListener(this));

        interstitialAd = new InterstitialAd(this);
        // This list screen uses the fullpagead1 unit, while both detail screens use fullpagead2.
        interstitialAd.setAdUnitId(getString(R.string.fullpagead1));
        interstitialAd.setAdListener(new JyotirlingListInterstitialAdListener(this));
        loadInterstitialAd();
    }

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("ad", "Ad did not load");
        }
    }

    /**
     * The banner is destroyed and the interstitial offered only when a banner exists; finishing
     * and the reverse slide animation always follow.
     */
    public void onBackClick() {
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
        setContentView(R.layout.jyotirling);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initAds();
        initDatabase();
        // finish() inside initDatabase does not end onCreate, so this check skips view and adapter
        // setup after a database failure.
        if (isFinishing()) {
            return;
        }

        listView = findViewById(R.id.list);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/shruti.ttf");
        titleText = findViewById(R.id.text_guj);

        titleText.setTypeface(typeface);

        // The adapter copies and opens a second helper of its own during construction, separate
        // from dbHelper.
        adapter = new JyotirlingAdapter(this);
        listView.setAdapter(adapter);
        loadItems();
        listView.setOnItemClickListener(new JyotirlingItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Releases the banner and both database helpers before the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        dbHelper.close();
        // The adapter is still null when onCreate returned early after a database failure.
        if (adapter != null) {
            adapter.dbHelper.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackClick();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
