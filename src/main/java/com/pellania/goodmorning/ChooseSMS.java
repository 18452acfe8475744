/*
 * Lets the user pick a text message in two steps and hands it back to the calling screen. The
 * activity starts in category mode with five fixed category entries. Tapping a category queries
 * the database for its messages, swaps them into messages and clears showingCategories; tapping a
 * message returns its text in the "result" extra with RESULT_OK. In message mode, Back reloads the
 * categories instead of leaving. The adapter and both listeners share messages, placeholders and
 * the mode flag, so each switch refills messages, rebuilds the adapter and then sets the flag.
 */
package com.pellania.goodmorning;

import a.a.k.l;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.callbacks.SmsDatabaseHelper;
import app.callbacks.SmsEntry;

import java.util.ArrayList;
import java.util.List;

public class ChooseSMS extends l {

    public ListView listView;

    public SmsDatabaseHelper smsDatabase;

    public SmsListAdapter adapter;
    /**
     * Holds either the category entries or one category's message entries, never a mix;
     * showingCategories says which kind is present.
     */
    public ArrayList<SmsEntry> messages = new ArrayList<>();


    /**
     * Matches messages in length, so the adapter has one item per entry; getView takes the text
     * from messages by position.
     */
    public ArrayList<Object> placeholders = new ArrayList<>();

    /**
     * Picks both the row layout in getView and whether a tap opens a category or returns a
     * message.
     */
    public Boolean showingCategories = true;

    public void setupAdapter() {
        placeholders.clear();

        for (int i = 0; i < messages.size(); i++) {
            placeholders.add(new Object());
        }

        adapter = new SmsListAdapter(placeholders);
        listView.setAdapter(adapter);
    }


    public class SmsViewHolder {
        public TextView textView;
    }

    public class SmsListAdapter extends ArrayAdapter<Object> {

        public SmsViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row;
            LayoutInflater inflater = getLayoutInflater();

            // Category entries only have category set and message entries only have message set,
            // so each mode must read its own field.
            if (showingCategories) {
                row = inflater.inflate(R.layout.share_sms_0_list, null);
                holder = new SmsViewHolder();
                holder.textView = row.findViewById(R.id.tvSMSType);

                row.setTag(holder);

                // The text is parsed as HTML, so any markup in the category string is rendered
                // rather than shown literally.
                holder.textView.setText(Html.fromHtml(messages.get(position).category));

            } else {
                row = inflater.inflate(R.layout.share_sms_1_list, null);
                holder = new SmsViewHolder();
                holder.textView = row.findViewById(R.id.tvSmsData);

                row.setTag(holder);

                holder.textView.setText(Html.fromHtml(messages.get(position).message));

            }

            // Alternate row colours
            if (position % 2 == 0) {
                // Colour depends only on parity, so rows 0, 2 and 4 share one colour and rows 1, 3
                // and 5 share the other.
                holder.textView.setTextColor(Color.parseColor("#00224b"));
            } else {
                holder.textView.setTextColor(Color.parseColor("#003a10"));
            }
            return row;
        }

        public SmsListAdapter(List<Object> placeholders) {
            super(ChooseSMS.this, android.R.layout.simple_list_item_1, placeholders);

        }
    }

    /**
     * Replaces messages with five entries that set only category. The order here is the order on
     * screen, and the tapped name is passed unchanged to the database query.
     */
    public final void loadCategories() {

        SmsEntry s = new SmsEntry();
        SmsEntry s1 = new SmsEntry();
        SmsEntry s2 = new SmsEntry();
        SmsEntry s3 = new SmsEntry();
        SmsEntry s4 = new SmsEntry();

        messages.clear();

        s.category = "Good Morning Messages";
        messages.add(s);
        s1.category = "Love Messages";
        messages.add(s1);
        s2.category = "Love Quotes";
        messages.add(s2);
        s3.category = "Miss U Messages";
        messages.add(s3);
        s4.category = "Romantic SMS";
        messages.add(s4);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_sms_1);

        listView = findViewById(R.id.smsList);

        smsDatabase = new SmsDatabaseHelper(this);
        try {
            // The database is copied from assets before any query can run. Any failure here throws
            // an Error, so the activity never continues without data.
            smsDatabase.copyDatabaseFromAssets();
        } catch (Exception e) {
            throw new Error("Unable to create database");
        }

        loadCategories();

        setupAdapter();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                if (showingCategories) {

                    // The category is read before messages is cleared, because clearing would drop
                    // the entry at index i.
                    String cat = messages.get(i).category;
                    Cursor cursor = null;
                    messages.clear();
                    SmsEntry smsEntry;

                    // The tapped category name is the first argument and the second is always "E".
                    cursor = smsDatabase.queryMessages(cat, "E");
                    cursor.moveToFirst();

                    do {
                        smsEntry = new SmsEntry();
                        smsEntry.message = cursor.getString(cursor.getColumnIndex("sms"));
                        cursor.getInt(cursor.getColumnIndex("id"));
                        cursor.getInt(cursor.getColumnIndex("favourite"));

                        messages.add(smsEntry);
                    } while (cursor.moveToNext());

                    cursor.close();

                    smsDatabase.database.close();

                    // Rows are drawn only after this handler returns, and by then
                    // showingCategories is false, so the new rows use the message layout and read
                    // the message field.
                    setupAdapter();
                    showingCategories = false;
                } else {

                    Intent resultIntent = new Intent();
                    String message = messages.get(i).message;

                    // The caller receives the raw message string, before any HTML rendering, under
                    // "result".
                    resultIntent.putExtra("result", message);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();

                }


            }
        });

    }

    @Override
    public void onBackPressed() {
        // Only category mode leaves the screen. In message mode, Back rebuilds the category list
        // and returns to category mode.
        if (showingCategories)
            super.onBackPressed();
        else {
            loadCategories();
            setupAdapter();
            showingCategories = true;
        }

    }
}
