/*
 * Reuses the ChooseGreetings grid but sets its own tap handler: a tap sends the whole id list and
 * the tapped position to FullscreenActivity instead of returning a card. It also prepares a fresh
 * interstitial each time it is created.
 */
package com.pellania.goodmorning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.callbacks.GreetingsActivityAdListener;
import b.d.b.a.a.d;
import b.d.b.a.a.h;

/**
 * Gallery of the greeting cards, laid out as ChooseGreetings lays out its grid. A tap opens the
 * cards full screen at the tapped one.
 */
public class GreetingsActivity extends ChooseGreetings {
    /** Shown on the way back from FullscreenActivity once it is loaded. */
    public static h interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Static, so each new GreetingsActivity replaces the one kept by the last.
        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.Interstitial_ID));
        interstitialAd.a(new GreetingsActivityAdListener(this));
        interstitialAd.a(new d.a_2().a());

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(GreetingsActivity.this, FullscreenActivity.class);
                // The grid position goes along with the full list, so the receiver can start at
                // the tapped card.
                intent.putIntegerArrayListExtra("images", greetingIds);
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
    }
}
