/*
 * Shows the fixed CATEGORIES array in a list and, on a tap, starts Share_SMS_1 with the tapped
 * category's text. Each time it is created it also prepares a fresh interstitial, held in a static
 * field.
 */
package com.pellania.goodmorning;

import a.a.k.l;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.callbacks.ShareSms0AdListener;
import b.d.b.a.a.d;
import b.d.b.a.a.h;

/**
 * Lists the message categories. A tap opens Share_SMS_1 with that category as "type".
 */
public class Share_SMS_0 extends l {
    /** The categories that SmsDatabaseHelper.queryMessages knows. */
    public static final String[] CATEGORIES = {"Good Morning Messages", "Friendship Messages", "Love Messages",
            "Love Quotes", "Miss U Messages", "Romantic SMS"};

    /** Shown on the way back from Share_SMS_1 and Share_SMS_2 once it is loaded. */
    public static h interstitialAd;

    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_sms_0);

        a(findViewById(R.id.toolbar));
        setTitle("SMS");

        listView = findViewById(R.id.smsList);
        // Each row inflates share_sms_0_list and puts the category's text in its tvSMSType view.
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.share_sms_0_list, R.id.tvSMSType, CATEGORIES));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(Share_SMS_0.this, Share_SMS_1.class);
                // The adapter shows the array in order, so the tap position indexes it directly:
                // position 3 sends "Love Quotes".
                intent.putExtra("type", CATEGORIES[i]);
                startActivity(intent);
            }
        });

        // Static, so a newer Share_SMS_0 replaces the one before.
        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.Interstitial_ID));
        interstitialAd.a(new ShareSms0AdListener(this));
        interstitialAd.a(new d.a_2().a());
    }
}
