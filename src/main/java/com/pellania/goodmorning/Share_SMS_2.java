/*
 * Shows one message and offers five ways to send it: a WhatsApp-targeted share, an email chooser,
 * a general share, an SMS composer chooser and the clipboard. The message comes from the "sms"
 * extra and is parsed from HTML into an editable field. Every action reads the field's current
 * trimmed text, so any edits the user makes are what gets sent. After wiring the buttons, onCreate
 * sets up a loader for the Native_Large_ID unit with ShareSms2NativeAdListener and
 * ShareSms2AdListener attached. Each setup step logs its own failure, and the request is sent only
 * if the loader was built.
 */
package com.pellania.goodmorning;

import a.a.k.l;
import a.a.k.w;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.callbacks.ShareSms2AdListener;
import app.callbacks.ShareSms2NativeAdListener;
import app.moreapps.NativeAdBinder;

import b.d.b.a.a.o;
import b.d.b.a.a.q.j;
import b.d.b.a.b.l.d;
import b.d.b.a.e.a.d1;
import b.d.b.a.e.a.dc2;
import b.d.b.a.e.a.s9;
import b.d.b.a.e.a.w3;
import b.d.b.a.e.a.wb2;
import b.d.b.a.e.a.xa2;

public class Share_SMS_2 extends l {
    public ImageView whatsappButton;
    public ImageView emailButton;
    public ImageView smsButton;
    public ImageView shareButton;
    public ImageView copyButton;
    public EditText messageText;
    public CardView adCardView;
    public LinearLayout adContainer;
    public j nativeAd;
    public Toolbar toolbar;
    public String smsText;
    public NativeAdBinder adManager;

    @Override
    public void onBackPressed() {
        // Same back handling as in Share_SMS_1, against the static field on Share_SMS_0.
        super.onBackPressed();

        if (Share_SMS_0.interstitialAd.a()) {
            Share_SMS_0.interstitialAd.a_5.c();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.share_sms_2);
        this.toolbar = findViewById(R.id.toolbar);
        a(this.toolbar);
        this.whatsappButton = findViewById(R.id.ivWhatsapp);
        this.emailButton = findViewById(R.id.ivEmail);
        this.shareButton = findViewById(R.id.ivShare);
        this.smsButton = findViewById(R.id.ivSMS);
        this.copyButton = findViewById(R.id.ivCopy);
        this.messageText = findViewById(R.id.etSMS);

        // The caller must supply an "sms" string extra; Share_SMS_1 passes the raw stored text,
        // which may contain HTML markup.
        smsText = getIntent().getExtras().getString("sms");

        // The field holds the parsed text, so the sending actions below send plain text, not the
        // original markup.
        messageText.setText(Html.fromHtml(smsText));

        this.whatsappButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent whatsAppIntent;
                        try {
                            whatsAppIntent = new Intent(Intent.ACTION_SEND);
                            whatsAppIntent.setType("text/plain");
                            // setPackage limits delivery to the com.whatsapp package; if no
                            // activity there handles the intent, startActivity throws
                            // ActivityNotFoundException, which the second catch swallows without
                            // feedback.
                            whatsAppIntent.setPackage("com.whatsapp");
                        } catch (Exception exception) {
                            Toast.makeText(Share_SMS_2.this, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            whatsAppIntent.putExtra(Intent.EXTRA_TEXT, messageText.getText().toString().trim());
                            Share_SMS_2.this.startActivity(whatsAppIntent);
                        } catch (Exception e) {
                        }
                    }
                }
        );
        this.emailButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            Intent emailIntent = new Intent(Intent.ACTION_SEND);
                            emailIntent.setType("plain/text");
                            // The subject comes from R.string.subject, and the chooser lets the
                            // user pick which app sends the email.
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
                            emailIntent.putExtra(Intent.EXTRA_TEXT, messageText.getText().toString().trim());
                            Share_SMS_2.this.startActivity(Intent.createChooser(emailIntent, "Pick an Email provider"));
                        } catch (Exception e) {
                            Toast.makeText(Share_SMS_2.this, "No favorite SMS found!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
        this.shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            // Unlike the email action, no chooser is wrapped around this intent,
                            // so the system resolves the target itself.
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            shareIntent.putExtra(Intent.EXTRA_TEXT, messageText.getText().toString().trim());
                            Share_SMS_2.this.startActivity(shareIntent);
                        } catch (Exception e) {
                            Toast.makeText(Share_SMS_2.this, "No favorite SMS found!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
        this.smsButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                            smsIntent.setData(Uri.parse("sms:"));
                            smsIntent.setType("vnd.android-dir/mms-sms");
                            // The sms_body extra prefills the composer, and the empty address
                            // leaves the recipient for the user to fill in.
                            smsIntent.putExtra("sms_body", messageText.getText().toString().trim());
                            smsIntent.putExtra("address", "");
                            Share_SMS_2.this.startActivityForResult(Intent.createChooser(smsIntent, ""), 0);
                        } catch (Exception e) {
                            Toast.makeText(Share_SMS_2.this, "No favorite SMS found!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
        copyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager clipboard;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip is labelled with R.string.subject and holds the trimmed
                            // field text; the toast below confirms the copy.
                            clipboard.setPrimaryClip(ClipData.newPlainText(getResources().getString(R.string.subject), messageText.getText().toString().trim()));
                        } else {
                            clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText(getResources().getString(R.string.subject), messageText.getText().toString().trim()));
                        }
                        Toast.makeText(Share_SMS_2.this, "Message copied", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        adCardView = findViewById(R.id.adCardView);
        adContainer = findViewById(R.id.llAdvertise);

        adManager = new NativeAdBinder();
        // The unit id is read from resources, so changing the ad unit needs no code change.
        String adUnitId = getResources().getString(R.string.Native_Large_ID);

        w.b(this, "context cannot be null");
        dc2 loaderBuilder = wb2.j.b_4.a(this, adUnitId, new s9());
        try {
            // Each configuration step on loaderBuilder can throw RemoteException and is caught and
            // logged on its own, so a failure in one step does not stop the later steps.
            loaderBuilder.a(new w3(new ShareSms2NativeAdListener(this)));
        } catch (RemoteException e) {
            d.d("Failed to add google native ad listener", e);
        }
        o.a_2 videoOptionsBuilder = new o.a_2();
        videoOptionsBuilder.a = true;
        o videoOptions = videoOptionsBuilder.a();

        b.d.b.a.a.q.c.a_2 optionsBuilder = new b.d.b.a.a.q.c.a_2();
        optionsBuilder.e = videoOptions;
        try {
            loaderBuilder.a(new d1(optionsBuilder.a()));
        } catch (RemoteException e2) {
            d.d("Failed to specify native ad options", e2);
        }
        try {
            // ShareSms2AdListener receives this activity, as ShareSms2NativeAdListener does above,
            // so both can reach its views such as adCardView and adContainer.
            loaderBuilder.b(new xa2(new ShareSms2AdListener(this)));
        } catch (RemoteException e3) {
            d.d("Failed to set AdListener.", e3);
        }
        // Starts as null so that a failed build at the next step can be detected.
        b.d.b.a.a.c adLoader = null;
        try {
            adLoader = new b.d.b.a.a.c(this, loaderBuilder.J0());
        } catch (RemoteException e4) {
            d.c("Failed to build AdLoader.", e4);
        }
        // If building the loader failed, no request is sent, and the page still works without it.
        if (adLoader != null) {
            adLoader.a(new b.d.b.a.a.d.a_2().a());
        }

    }
}
