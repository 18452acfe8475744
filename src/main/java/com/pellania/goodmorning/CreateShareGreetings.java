/*
 * Shows one greeting image with WhatsApp, email and general share buttons, and loads a native ad
 * below it. The "from" extra picks where the image comes from. For "greetings", a drawable id is
 * shown and then saved to the media store on a background thread, once storage permission is held
 * or at once below Android M; the saved image's Uri becomes imageUri. For any other value, a "uri"
 * extra is parsed straight into imageUri. All share buttons send whatever imageUri holds when
 * tapped. A denied permission opens one of two dialogs, whose buttons hand control to the listener
 * classes.
 */
package com.pellania.goodmorning;

import a.a.k.k;
import a.a.k.l;
import a.a.k.w;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.callbacks.CreateShareNativeAdListener;
import app.callbacks.ExitClickListener;
import app.callbacks.FinishClickListener;
import app.callbacks.OpenSettingsClickListener;
import app.callbacks.RetryClickListener;
import app.callbacks.ShareAdListener;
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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class CreateShareGreetings extends l {

    public ImageView whatsappButton, emailButton, shareButton, noImageView;

    /**
     * Set only when "from" is "greetings"; this is the drawable that saveImageToMediaStore decodes
     * and saves.
     */
    public int imageResId;
    /**
     * Read by all three share buttons. It is filled either from the "uri" extra in onCreate or on
     * the UI thread after the media-store insert finishes.
     */
    public Uri imageUri;
    /**
     * Picks the image source in onCreate and, in onBackPressed, which screen's interstitial is
     * checked.
     */
    public String from;
    public Toolbar toolbar;
    public j nativeAd;

    public LinearLayout adContainer;
    public CardView adCardView;
    public NativeAdBinder adManager;

    private ArrayList<Object> placeHolder = new ArrayList<>();

    /**
     * Only index 0 is ever checked, and this whole array is passed to the permission request.
     */
    public String permissions[] = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public String permissionTitle = "Storage Permissions";
    public String permissionMessage = "To share greeting, this permission is required. <br><br> Go to Settings -> Permissions -> Allow";

    /**
     * Static entry point that lets code outside the activity run the storage permission check
     * again on a given instance.
     */
    public static void startPermissionCheck(CreateShareGreetings activity) {
        activity.checkStoragePermission();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_greetings_2);

        toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        whatsappButton = findViewById(R.id.ivWhatsapp);
        emailButton = findViewById(R.id.ivEmail);
        shareButton = findViewById(R.id.ivShare);
        noImageView = findViewById(R.id.ivNoImage);

        Bundle extras = getIntent().getExtras();
        from = extras.getString("from");

        // Any other value, including "greetingsName", takes the Uri branch and needs a "uri"
        // extra.
        if (from.equals("greetings")) {

            imageResId = getIntent().getExtras().getInt("pos");
            noImageView.setImageResource(imageResId);

            // From Android M on, storage permission is checked at run time before saving. On older
            // versions the save starts straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkStoragePermission();
            } else {
                saveImageToMediaStore();
            }

        } else {
            imageUri = Uri.parse(getIntent().getExtras().getString("uri"));
            noImageView.setImageURI(imageUri);
        }

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("image/*");
                // setPackage limits the share to the WhatsApp package. For drawables, imageUri
                // exists only after the background save has finished, which is why the buttons
                // stay disabled until then.
                waIntent.setPackage("com.whatsapp");
                waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

                startActivityForResult(Intent.createChooser(waIntent, "Share image using"), 0);
            }
        });

        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("application/image");
                i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
                i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.txt));
                // Like the other buttons, this attaches imageUri as EXTRA_STREAM, so all three
                // buttons share the same image.
                i.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(i, "Pick an Email provider"));
            }

        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivityForResult(Intent.createChooser(intent, "Share via:"), 2);
            }
        });

        adCardView = findViewById(R.id.adCardView);
        adContainer = findViewById(R.id.llAdvertise);
        adManager = new NativeAdBinder();

        // The loader is built in steps: native ad listener, ad options with the video flag set to
        // true, the ShareAdListener, then build. If a step throws RemoteException, it is logged
        // and the later steps still run.
        String nativeAdUnitId = getResources().getString(R.string.Native_Large_ID);

        w.b(this, "context cannot be null");
        dc2 adLoaderBuilder = wb2.j.b_4.a(this, nativeAdUnitId, new s9());

        CreateShareNativeAdListener nativeAdListener = new CreateShareNativeAdListener(this);


        try {
            adLoaderBuilder.a(new w3(nativeAdListener));
        } catch (RemoteException e) {
            d.d("Failed to add google native ad listener", e);
        }

        o.a_2 videoOptionsBuilder = new o.a_2();
        videoOptionsBuilder.a = true;
        o videoOptions = videoOptionsBuilder.a();

        b.d.b.a.a.q.c.a_2 adOptionsBuilder = new b.d.b.a.a.q.c.a_2();
        adOptionsBuilder.e = videoOptions;
        b.d.b.a.a.q.c adOptions = adOptionsBuilder.a();

        try {
            adLoaderBuilder.a(new d1(adOptions));
        } catch (RemoteException e) {
            d.d("Failed to specify native ad options", e);
        }

        ShareAdListener adListener = new ShareAdListener(this);

        try {
            adLoaderBuilder.b(new xa2(adListener));
        } catch (RemoteException e) {
            d.d("Failed to set AdListener.", e);
        }

        b.d.b.a.a.c adLoader = null;

        try {
            adLoader = new b.d.b.a.a.c(this, adLoaderBuilder.J0());
        } catch (RemoteException e) {
            d.c("Failed to build AdLoader.", e);
        }

        // adLoader stays null when building failed, and then no ad request is sent.
        if (adLoader != null) {
            adLoader.a(new b.d.b.a.a.d.a_2().a());
        }

    }

    @Override
    public void onBackPressed() {
        // The parent's back handling runs first. Then "greetingsName" selects GreetingsWithName's
        // static interstitialAd and any other value selects GreetingsWithSMS's; its a_5.c() is
        // called only if its a() returns true.
        super.onBackPressed();

        if (from.equals("greetingsName")) {
            if (GreetingsWithName.interstitialAd.a()) {
                GreetingsWithName.interstitialAd.a_5.c();
            }
        } else {
            if (GreetingsWithSMS.interstitialAd.a()) {
                GreetingsWithSMS.interstitialAd.a_5.c();
            }
        }
    }

    /**
     * Saves at once when the permission is already granted. Otherwise it requests the permission
     * with code 123, and the answer comes back in onRequestPermissionsResult.
     */
    public final void checkStoragePermission() {

        if (a.g.e.a_2.a(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {

            a.g.d.a_2.a(this, permissions, 123);

        } else {

            saveImageToMediaStore();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only request code 123, which checkStoragePermission uses, is handled; other codes do
        // nothing.
        if (requestCode == 123) {
            // An empty grantResults array counts as a denial and falls through to the dialogs.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                saveImageToMediaStore();

            } else if (a.g.d.a_2.a(this,
                    this.permissions[0])) {

                // Denied, and the check on permissions[0] returned true: the non-cancelable dialog
                // offers Grant with RetryClickListener or Cancel with FinishClickListener.
                k.a_2 alertDialogBuilder = new k.a_2(CreateShareGreetings.this);

                alertDialogBuilder.a_5.f = Html.fromHtml("<font color='#000000'>Permission Required</font>");

                alertDialogBuilder.a(Html.fromHtml("<font color='#000000'>To share greeting, this permission is required.</font>"));

                alertDialogBuilder.a(false);

                alertDialogBuilder.b("Grant", new RetryClickListener(this));

                alertDialogBuilder.a("Cancel", new FinishClickListener(this));

                alertDialogBuilder.b();

            } else {
                // Denied, and that check returned false: the message points the user to Settings,
                // and the buttons go to OpenSettingsClickListener or ExitClickListener. The title
                // and message are wrapped in font tags and rendered with Html.fromHtml.
                String stringTitle = "<font color='#000000'>" + permissionTitle + "</font>";
                String stringMessage = "<font color='#000000'>" + permissionMessage + "</font>";

                k.a_2 alertDialogBuilder = new k.a_2(CreateShareGreetings.this);

                alertDialogBuilder.a_5.f = Html.fromHtml(stringTitle);

                alertDialogBuilder.a(Html.fromHtml(stringMessage));

                alertDialogBuilder.a(false);

                alertDialogBuilder.b("Settings", new OpenSettingsClickListener(this));

                alertDialogBuilder.a("Cancel", new ExitClickListener(this));

                alertDialogBuilder.b();
            }
        }
    }

    /**
     * Runs from onCreate below Android M, or after the permission is granted or already held. Each
     * call disables all three buttons before the background work starts.
     */
    public final void saveImageToMediaStore() {

        // Decoding and inserting run off the UI thread. The share buttons wait until the UI thread
        // gets the saved image's Uri as imageUri.
        whatsappButton.setEnabled(false);
        emailButton.setEnabled(false);
        shareButton.setEnabled(false);
        AsyncTask.execute(new Runnable() {
            public void run() {
                Bitmap image = BitmapFactory.decodeResource(getResources(), imageResId);
                final Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("image/*");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The JPEG bytes go only to this in-memory stream; insertImage receives the Bitmap
                // itself.
                image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage stores the bitmap under the title "Title" with no description and
                // returns the new entry's Uri as a string.
                final String path = MediaStore.Images.Media.insertImage(getContentResolver(), image, "Title", null);
                runOnUiThread(new Runnable() {
                    public void run() {
                        // imageUri is assigned before the buttons are enabled, and both run on the
                        // UI thread, so any tap that becomes possible sees the saved image.
                        imageUri = Uri.parse(path);
                        whatsappButton.setEnabled(true);
                        emailButton.setEnabled(true);
                        shareButton.setEnabled(true);
                    }
                });
            }
        });
    }

}
