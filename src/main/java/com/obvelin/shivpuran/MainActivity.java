/*
 * Runs the launcher's startup in a fixed order: it sets the toolbar and the button listener, then
 * builds the adhyay adapter and checks that its helper holds an open database before any table is
 * read. Each table's JSON rows go through Gson with a TypeToken subclass, which gives the typed
 * list handed to the adapter. The listeners read this activity's public fields, so the fields must
 * be assigned before the lists become tappable.
 */
package com.obvelin.shivpuran;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.obvelin.adapter.ShivAvtarAdapter;
import com.obvelin.adapter.ShivpuranAdapter;

import unnamed.MainJyotirlingClickListener;
import unnamed.MainShivAvtarItemClickListener;
import unnamed.MainShivAvtarListTypeToken;
import unnamed.MainShivpuranListTypeToken;

/**
 * The launcher: a button to the jyotirling list, the adhyay list and the shiv avtar list. Each
 * adapter's own helper reads its rows.
 */
public class MainActivity extends AppCompatActivity {
    public ListView shivpuranList;
    public ListView shivAvtarList;
    public ShivpuranAdapter shivpuranAdapter;
    public ShivAvtarAdapter shivAvtarAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViewById(R.id.btnJyotirling).setOnClickListener(new MainJyotirlingClickListener(this));

        shivpuranAdapter = new ShivpuranAdapter(this);
        // When the adhyay adapter's helper has no database, the screen shows the error and
        // finishes. The return keeps the rest of onCreate from running on a finishing activity,
        // which leaves shivAvtarAdapter null.
        if (shivpuranAdapter.dbHelper.database == null) {
            Toast.makeText(this, R.string.db_error, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // getAllValurFromTable returns one JSON object per row, keyed by column name. Gson maps
        // each object onto the element type that the token's getType reports.
        shivpuranAdapter.AddAll(new Gson().fromJson(shivpuranAdapter.dbHelper.getAllValurFromTable("shivpuran"),
                new MainShivpuranListTypeToken(this).getType()));
        shivpuranList = findViewById(R.id.list_adhyay);
        shivpuranList.setAdapter(shivpuranAdapter);

        shivAvtarAdapter = new ShivAvtarAdapter(this);
        shivAvtarAdapter.AddAll(new Gson().fromJson(shivAvtarAdapter.dbHelper.getAllValurFromTable("shivavtar"),
                new MainShivAvtarListTypeToken(this).getType()));
        shivAvtarList = findViewById(R.id.list_avtar);
        shivAvtarList.setAdapter(shivAvtarAdapter);
        shivAvtarList.setOnItemClickListener(new MainShivAvtarItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        // shivpuranAdapter is assigned before the early return in onCreate, so only the avtar
        // adapter can still be null here.
        shivpuranAdapter.dbHelper.close();
        if (shivAvtarAdapter != null) {
            shivAvtarAdapter.dbHelper.close();
        }
        super.onDestroy();
    }
}
