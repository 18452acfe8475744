/*
 * Lists the messages of one category and opens a chosen one for sharing. onCreate copies the
 * bundled database from assets and queries it with the caller's "type" extra and a fixed "E"
 * argument. It copies each row's sms column into smsItems, then closes the cursor and the
 * database. refreshAdapter gives the list one placeholder row per message, and SmsAdapter reads
 * each row's text from smsItems by position. A tap sends that text to Share_SMS_2, and a view set
 * up with the Banner_ID resource is then added to llAdvertise, sized to the screen width.
 */
package com.pellania.goodmorning;

import a.a.k.l;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.callbacks.SmsDatabaseHelper;
import app.callbacks.SmsEntry;

import b.d.b.a.a.d;
import b.d.b.a.a.e;
import b.d.b.a.a.f;

import java.util.ArrayList;
import java.util.List;

public class Share_SMS_1 extends l {
    public SmsDatabaseHelper db;
    public String type;

    public ListView listView;
    public SmsAdapter adapter;
    public f adView;
    public LinearLayout adContainer;
    public ArrayList<SmsEntry> smsItems = new ArrayList<>();
    public ArrayList<Object> placeholderItems = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // The default back handling runs first; the static interstitialAd on Share_SMS_0 is shared
        // with Share_SMS_2, which makes the same check.
        super.onBackPressed();

        if (Share_SMS_0.interstitialAd.a()) {
            Share_SMS_0.interstitialAd.a_5.c();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.share_sms_1);
        listView = findViewById(R.id.smsList);
        this.db = new SmsDatabaseHelper(this);

        try {
            this.db.copyDatabaseFromAssets();
        } catch (Exception e) {
            // Any failure while copying the database is rethrown as an Error, so the screen never
            // continues without its data.
            throw new Error("Unable to create database");
        }

        // The launching intent must carry a "type" string extra; it selects which messages the
        // query returns.
        type = getIntent().getExtras().getString("type");

        this.smsItems.clear();

        Cursor smsData = db.queryMessages(type, "E");
        // The do/while reads the first row before any check, so the query is expected to return at
        // least one row.
        smsData.moveToFirst();
        do {
            SmsEntry smsEntry = new SmsEntry();
            smsEntry.message = smsData.getString(smsData.getColumnIndex("sms"));
            smsData.getInt(smsData.getColumnIndex("id"));
            smsData.getInt(smsData.getColumnIndex("favourite"));
            // Only the message text is stored in each entry; nothing else from the row is kept.
            this.smsItems.add(smsEntry);
        } while (smsData.moveToNext());
        smsData.close();
        this.db.database.close();

        refreshAdapter();
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        Activity activity = Share_SMS_1.this;
                        Intent intent = new Intent(activity, Share_SMS_2.class);
                        // Using position as an index into smsItems works because the adapter holds
                        // exactly one item per entry, in the same order.
                        intent.putExtra("sms", smsItems.get(position).message);

                        activity.startActivity(intent);
                    }
                }

        );


        adContainer = findViewById(R.id.llAdvertise);
        adView = new f(this);
        adView.setAdUnitId(getString(R.string.Banner_ID));
        adContainer.addView(adView);

        d.a_2 builder = new d.a_2();
        builder.a.d.add("TEST_DEVICE_ID_PLACEHOLDER");

        d adRequest = builder.a();
        // the banner is sized to the screen width in dp
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;


        // Converts pixels to density-independent units, for example 1080 px at density 3.0 gives
        // 360.
        int adWidth = (int) (widthPixels / density);
        e adSize = e.a(this, adWidth);

        adView.setAdSize(adSize);
        adView.a(adRequest);
    }


    /**
     * Rebuilds placeholderItems to match the size of smsItems and installs a new adapter, for
     * example 12 messages give 12 placeholders and 12 rows; call it again whenever smsItems
     * changes.
     */
    public void refreshAdapter() {
        this.placeholderItems.clear();
        // one placeholder per message; the adapter reads the text from smsItems
        int i = 0;
        while (i < this.smsItems.size()) {
            this.placeholderItems.add(new Object());
            i++;
        }

        this.adapter = new SmsAdapter(this.placeholderItems);
        this.listView.setAdapter(this.adapter);
    }

    public class ViewHolder {
        public TextView smsText;
    }

    public class SmsAdapter extends ArrayAdapter<Object> {
        public ViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh share_sms_1_list row and tags it with a new holder; the
            // text is parsed as HTML.
            View view = Share_SMS_1.this.getLayoutInflater().inflate(R.layout.share_sms_1_list, null);
            this.holder = new ViewHolder();
            this.holder.smsText = view.findViewById(R.id.tvSmsData);
            view.setTag(this.holder);
            this.holder.smsText.setText(Html.fromHtml(Share_SMS_1.this.smsItems.get(position).message));
            // Rows alternate colour: positions 0, 2, 4 use the first colour and odd positions use
            // the second.
            if (position % 2 == 0) {
                this.holder.smsText.setTextColor(Color.parseColor("#00224b"));
            } else {
                this.holder.smsText.setTextColor(Color.parseColor("#003a10"));
            }
            return view;
        }

        public SmsAdapter(List<Object> items) {
            // getView supplies its own row layout, so the simple_list_item_1 layout passed here
            // only satisfies the constructor.
            super(Share_SMS_1.this, android.R.layout.simple_list_item_1, items);
        }
    }

}
