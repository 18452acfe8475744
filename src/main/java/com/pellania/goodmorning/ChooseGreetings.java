/*
 * Shows a grid of greeting images and hands the tapped one back to the calling screen. onCreate
 * reads a count from a string resource and resolves drawables named n1 through nN into
 * greetingIds. setupAdapter then builds one blank placeholder per id, so the adapter's item count
 * matches the list, and getView looks up the real image by position in greetingIds. A tap puts the
 * chosen drawable id in the "result" extra, sets RESULT_OK and finishes.
 */
package com.pellania.goodmorning;

import a.a.k.l;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class ChooseGreetings extends l {

    /**
     * Drawable ids in grid order; grid cell i, placeholders entry i and greetingIds entry i all
     * refer to the same greeting.
     */
    public ArrayList<Integer> greetingIds = new ArrayList<>();
    public GridView gridView;
    public GreetingsGridAdapter adapter;
    public Toolbar toolbar;
    public int totalGreetings;

    /**
     * Only the size of this list matters: the adapter counts these objects, while getView takes
     * each image from greetingIds.
     */
    public ArrayList<Object> placeholders = new ArrayList<>();


    /**
     * Must run after greetingIds is filled and gridView is found, because both are read here.
     */
    public void setupAdapter() {

        placeholders.clear();

        for (int i = 0; i < greetingIds.size(); i++) {
            placeholders.add(new Object());
        }


        adapter = new GreetingsGridAdapter(placeholders);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_greetings);

        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        toolbar.setTitle("Greetings");

        gridView = findViewById(R.id.GridView1);

        String totalText = getResources().getString(R.string.total_greetings);
        // The resource must hold a plain integer, or parseInt throws and onCreate fails. For a
        // value of "12", the loop below asks for n1 to n12.
        totalGreetings = Integer.parseInt(totalText);

        greetingIds.clear();

        // Drawables are named n1..nN
        for (int i = 1; i <= totalGreetings; i++) {
            int resId;
            final String str = "n" + i;
            // getIdentifier returns 0 when no drawable has that name, and that 0 is still added,
            // so the grid keeps one cell per number.
            resId = getResources().getIdentifier(str, "drawable", getPackageName());
            greetingIds.add(resId);

        }
        setupAdapter();

        Log.d("Robin", "Pa");


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Log.d("Robin", "Pa1");

                Intent resultIntent = new Intent();
                Integer greetingId = greetingIds.get(i);

                // The caller receives the drawable id as an Integer extra under "result".
                resultIntent.putExtra("result", greetingId);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();

            }
        });

    }


    public class GridViewHolder {
        public ImageView imageView;
    }

    public class GreetingsGridAdapter extends ArrayAdapter<Object> {

        public GridViewHolder holder;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row;

            LayoutInflater inflater = getLayoutInflater();
            row = inflater.inflate(R.layout.choose_greetings_item, null);
            holder = new GridViewHolder();
            holder.imageView = row.findViewById(R.id.ivList);

            row.setTag(holder);
            try {
                // Any exception while setting the image is caught here, and the row is returned
                // without an image.
                holder.imageView.setImageResource(greetingIds.get(position));
            } catch (Exception e) {

            }

            return row;
        }

        public GreetingsGridAdapter(List<Object> placeholders) {
            super(ChooseGreetings.this, android.R.layout.simple_list_item_1, placeholders);

        }
    }

}
