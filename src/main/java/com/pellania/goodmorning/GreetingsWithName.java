/*
 * Keeps the chosen card id and the typed name, and the create button checks both before handing
 * them to shareWithText. That static method is also called from GreetingsWithSMS. It draws the
 * text onto a mutable copy of the card, stores the result in MediaStore and starts
 * CreateShareGreetings with the stored image's URI string.
 */
package com.pellania.goodmorning;

import a.a.k.l;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.callbacks.GreetingsWithNameAdListener;
import b.d.b.a.a.d;
import b.d.b.a.a.h;

/**
 * Writes a name on a greeting card picked with ChooseGreetings and opens CreateShareGreetings to
 * share it.
 */
public class GreetingsWithName extends l {
    /**
     * Request code for the card picker, matched in onActivityResult.
     */
    public static final int CHOOSE_CARD = 1;

    /** Shown on the way back from CreateShareGreetings once it is loaded. */
    public static h interstitialAd;

    public ImageView cardView;
    public EditText nameText;
    /**
     * Drawable id of the chosen card; it is 0 until a pick arrives, and the create button reads 0
     * as no card.
     */
    public int cardId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.greetings_with_name);

        a(findViewById(R.id.toolbar));
        setTitle("Greetings with Name");

        cardView = findViewById(R.id.ivCard);
        nameText = findViewById(R.id.etName);

        findViewById(R.id.btnChooseCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(GreetingsWithName.this, ChooseGreetings.class), CHOOSE_CARD);
            }
        });
        findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so a name of only spaces counts as empty.
                String name = nameText.getText().toString().trim();
                // The card is checked first, so with neither given the toast asks for the card.
                if (cardId == 0) {
                    Toast.makeText(GreetingsWithName.this, "Please choose a greeting", Toast.LENGTH_SHORT).show();
                } else if (name.isEmpty()) {
                    Toast.makeText(GreetingsWithName.this, "Please enter a name", Toast.LENGTH_SHORT).show();
                } else {
                    shareWithText(GreetingsWithName.this, cardId, name, "greetingsName");
                }
            }
        });

        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.Interstitial_ID));
        interstitialAd.a(new GreetingsWithNameAdListener(this));
        interstitialAd.a(new d.a_2().a());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_CARD && resultCode == RESULT_OK) {
            cardId = data.getIntExtra("result", 0);
            cardView.setImageResource(cardId);
        }
    }

    /**
     * Writes the text in the middle of a copy of the card, saves it to MediaStore and opens
     * CreateShareGreetings with from and the saved image's "uri".
     */
    public static void shareWithText(Activity activity, int cardId, String text, String from) {
        // Bitmaps decoded from resources aren't mutable by default, and a Canvas needs a mutable
        // one, so the card is copied as ARGB_8888 with mutable set.
        Bitmap card = BitmapFactory.decodeResource(activity.getResources(), cardId).copy(Bitmap.Config.ARGB_8888, true);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // Sizes follow the card's width: a 1200 px wide card gets 100 px text and 120 px margins,
        // leaving a 960 px column.
        paint.setTextSize(card.getWidth() / 12f);
        int margin = card.getWidth() / 10;
        // Wraps the text to that column and centres each line, with normal spacing and no extra
        // padding.
        StaticLayout lines = new StaticLayout(text, paint, card.getWidth() - 2 * margin,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        Canvas canvas = new Canvas(card);
        // Moves the origin to the left margin and to the row that centres the text block
        // vertically: a 1600 px tall card with 300 px of text starts drawing at 650 px.
        canvas.translate(margin, (card.getHeight() - lines.getHeight()) / 2f);
        lines.draw(canvas);

        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), card, "Title", null);
        // insertImage gives null when the save fails; then only a toast shows and no screen opens.
        if (path == null) {
            Toast.makeText(activity, "Could not save the greeting", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, CreateShareGreetings.class);
        intent.putExtra("from", from);
        intent.putExtra("uri", path);
        activity.startActivity(intent);
    }
}
