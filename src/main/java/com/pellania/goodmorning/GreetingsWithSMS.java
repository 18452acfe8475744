/*
 * Keeps a card id and an optional HTML message, each filled by its own picker through
 * onActivityResult. The create button needs the card. With no message it sends the card's id
 * unchanged; with one it reuses GreetingsWithName.shareWithText to draw the message's plain text
 * on the card.
 */
package com.pellania.goodmorning;

import a.a.k.l;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.GreetingsWithSMSAdListener;
import b.d.b.a.a.d;
import b.d.b.a.a.h;

/**
 * A greeting card picked with ChooseGreetings and a message picked with ChooseSMS. With a message,
 * it is written on the card; without one, the plain card goes to CreateShareGreetings by its id.
 */
public class GreetingsWithSMS extends l {
    /**
     * Request codes tell the two pickers' results apart in onActivityResult.
     */
    public static final int CHOOSE_CARD = 1;
    public static final int CHOOSE_SMS = 2;

    /** Shown on the way back from CreateShareGreetings once it is loaded. */
    public static h interstitialAd;

    public ImageView cardView;
    public TextView messageView;
    public int cardId;
    /**
     * HTML text from ChooseSMS; it stays null until one is picked, and null selects the plain-card
     * path.
     */
    public String message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.greetings_with_sms);

        a(findViewById(R.id.toolbar));
        setTitle("Greetings with SMS");

        cardView = findViewById(R.id.ivCard);
        messageView = findViewById(R.id.tvMessage);

        findViewById(R.id.btnChooseCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(GreetingsWithSMS.this, ChooseGreetings.class), CHOOSE_CARD);
            }
        });
        findViewById(R.id.btnChooseSMS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(GreetingsWithSMS.this, ChooseSMS.class), CHOOSE_SMS);
            }
        });
        findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked before the message, so a message alone isn't enough.
                if (cardId == 0) {
                    Toast.makeText(GreetingsWithSMS.this, "Please choose a greeting", Toast.LENGTH_SHORT).show();
                } else if (message == null) {
                    // No message: the drawable id goes as "pos" with from "greetings", so
                    // CreateShareGreetings gets the card itself rather than a stored image's URI.
                    Intent intent = new Intent(GreetingsWithSMS.this, CreateShareGreetings.class);
                    intent.putExtra("from", "greetings");
                    intent.putExtra("pos", cardId);
                    startActivity(intent);
                } else {
                    // Html.fromHtml drops the markup before drawing, so "<b>Rise</b> and shine" is
                    // written as "Rise and shine".
                    GreetingsWithName.shareWithText(GreetingsWithSMS.this, cardId,
                            Html.fromHtml(message).toString(), "greetingsSMS");
                }
            }
        });

        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.Interstitial_ID));
        interstitialAd.a(new GreetingsWithSMSAdListener(this));
        interstitialAd.a(new d.a_2().a());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing, whichever picker it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_CARD) {
            cardId = data.getIntExtra("result", 0);
            cardView.setImageResource(cardId);
        } else if (requestCode == CHOOSE_SMS) {
            message = data.getStringExtra("result");
            // The screen shows the message formatted, while the card later gets only its plain
            // text.
            messageView.setText(Html.fromHtml(message));
        }
    }
}
