/*
 * Wires four buttons to their screens, starts a native ad load into the ad card, and fills the
 * more-apps list from what is stored under "moreapps" in default preferences. The static activity
 * field lets the static refreshMoreApps reach the list. onCreate sets it before the first refresh
 * and before MoreAppsFetcher is created. onDestroy clears it, so a later refresh does nothing.
 */
package com.pellania.goodmorning;

import a.a.k.l;
import a.a.k.w;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.cardview.widget.CardView;

import app.callbacks.MainActivityListener;
import app.callbacks.MainAdListener;
import app.callbacks.MainNativeAdListener;
import app.moreapps.MoreAppItem;
import app.moreapps.MoreAppsAdapter;
import app.moreapps.MoreAppsFetcher;
import app.moreapps.NativeAdBinder;
import b.d.b.a.a.i;
import b.d.b.a.a.o;
import b.d.b.a.a.q.j;
import b.d.b.a.b.l.d;
import b.d.b.a.e.a.d1;
import b.d.b.a.e.a.dc2;
import b.d.b.a.e.a.s9;
import b.d.b.a.e.a.w3;
import b.d.b.a.e.a.wb2;
import b.d.b.a.e.a.xa2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Home screen: four entries to the app's screens, a native ad card and the list of more apps, which
 * MoreAppsFetcher keeps up to date from the app server.
 */
public class MainActivity extends l {
    /** The home screen showing, whose list refreshMoreApps fills. */
    public static MainActivity activity;

    public CardView adCardView;
    public LinearLayout adContainer;
    public NativeAdBinder adManager;
    public j nativeAd;
    public ListView moreAppsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        a(findViewById(R.id.toolbar));
        activity = this;

        openOnClick(R.id.btnGreetings, GreetingsActivity.class);
        openOnClick(R.id.btnGreetingsName, GreetingsWithName.class);
        openOnClick(R.id.btnGreetingsSMS, GreetingsWithSMS.class);
        openOnClick(R.id.btnSMS, Share_SMS_0.class);

        i.a(this, new MainActivityListener(this));

        adCardView = findViewById(R.id.adCardView);
        adContainer = findViewById(R.id.llAdvertise);
        adManager = new NativeAdBinder();
        loadNativeAd();

        moreAppsList = findViewById(R.id.moreAppsList);
        // Shows the list already stored, if any, before the fetcher starts.
        refreshMoreApps();
        new MoreAppsFetcher(this);
    }

    /**
     * Each call binds one button; screen is final so the listener can keep it.
     */
    public final void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    /**
     * Builds the loader from adLoaderBuilder step by step, each step in its own try, so a failed
     * step is only logged and the later ones still run. If building the loader itself fails,
     * nothing is loaded.
     */
    public final void loadNativeAd() {
        w.b(this, "context cannot be null");
        dc2 adLoaderBuilder = wb2.j.b_4.a(this, getResources().getString(R.string.Native_Large_ID), new s9());
        try {
            adLoaderBuilder.a(new w3(new MainNativeAdListener(this)));
        } catch (RemoteException e) {
            d.d("Failed to add google native ad listener", e);
        }
        o.a_2 videoOptionsBuilder = new o.a_2();
        videoOptionsBuilder.a = true;
        b.d.b.a.a.q.c.a_2 adOptionsBuilder = new b.d.b.a.a.q.c.a_2();
        adOptionsBuilder.e = videoOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new d1(adOptionsBuilder.a()));
        } catch (RemoteException e) {
            d.d("Failed to specify native ad options", e);
        }
        try {
            adLoaderBuilder.b(new xa2(new MainAdListener(this)));
        } catch (RemoteException e) {
            d.d("Failed to set AdListener.", e);
        }
        try {
            new b.d.b.a.a.c(this, adLoaderBuilder.J0()).a(new b.d.b.a.a.d.a_2().a());
        } catch (RemoteException e) {
            d.c("Failed to build AdLoader.", e);
        }
    }

    /**
     * Lists the apps stored under "moreapps": a JSON array of objects with "title" and "icon" (its
     * URL). Nothing stored yet, or nothing readable, gives an empty list.
     */
    public static void refreshMoreApps() {
        // With no home screen, as after onDestroy, there is no list to fill.
        if (activity == null) {
            return;
        }
        ArrayList<MoreAppItem> items = new ArrayList<>();
        String stored = PreferenceManager.getDefaultSharedPreferences(activity).getString("moreapps", "");
        try {
            JSONArray apps = new JSONArray(stored);
            for (int n = 0; n < apps.length(); n++) {
                JSONObject app = apps.getJSONObject(n);
                items.add(new MoreAppItem(app.getString("title"), app.getString("icon")));
            }
        } catch (JSONException e) {
            // Any bad entry empties the whole list: if the third object lacks "icon", the two read
            // before it are dropped too.
            items.clear();
        }
        // A fresh adapter each time, so the list shows exactly the latest stored array.
        activity.moreAppsList.setAdapter(new MoreAppsAdapter(activity, items));
    }

    @Override
    public void onDestroy() {
        // Cleared only if it is still this screen, so a newer home screen created before this one
        // is destroyed stays reachable.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
