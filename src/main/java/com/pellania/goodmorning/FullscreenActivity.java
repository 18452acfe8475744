/*
 * Shows greeting images in a swipeable full-screen pager and shares the page on screen. onCreate
 * takes the drawable id list and the starting position from the intent and binds them to the
 * pager. It also posts FullscreenStartTask onto the ad container, and the static startBannerLoad
 * lets outside code run loadBannerAd. Each bottom-navigation item starts a ShareImageTask, which
 * writes the current page's image to a cache file in the background, wraps it in a FileProvider
 * Uri, and then opens a WhatsApp, email or general share chooser. The banner follows the
 * activity's pause, resume and destroy calls.
 */
package com.pellania.goodmorning;

import a.a.k.l;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import app.adapters.ImagePagerAdapter;
import app.callbacks.FullscreenStartTask;
import b.d.b.a.a.d;
import b.d.b.a.a.e;
import b.d.b.a.a.f;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FullscreenActivity extends l {
    public BottomNavigationView bottomNavigation;

    public ViewPager viewPager;
    public ImagePagerAdapter pagerAdapter;

    /**
     * Drawable ids from the "images" extra. The pager shows them in this order, and ShareImageTask
     * decodes the one at the pager's current index.
     */
    public ArrayList<Integer> images;
    /**
     * Starting page from the "position" extra, or 0 when the extra is absent.
     */
    public int position;

    public f bannerAd;
    public LinearLayout adContainer;

    // A method for creating and loading ads
    public final void loadBannerAd() {
        // Create an ad view with a unique AdUnitId.
        bannerAd = new f(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.Banner_ID));

        // Set the ad view container and add the ad view.
        adContainer.removeAllViews();
        // Clearing the container first keeps exactly one banner in it if this method runs again.
        adContainer.addView(bannerAd);

        // Set an AdSize for our AdView, based on the screen size.
        e adSize = getAdSize();
        bannerAd.setAdSize(adSize);

        //ad request build
        d adRequest = new d.a_2().a();

        // Make a request to load a new ad.
        bannerAd.a(adRequest);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The container is resized to full width and to the height returned by adSize.a(this) only
        // when a network is connected; offline it keeps its layout height.
        boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        if (isConnected) {

            adContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adSize.a(this)));

        }
    }

    // This method returns AdSize object, which specifies the size of banner ad to be loaded.
    private e getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = b.a.a.a.a_2.a(display);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixel width divided by density gives the width in density-independent pixels. For
        // example, 1080 px at density 2.625 gives 411.43, and the int cast truncates that to 411.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size for adaptive banner within device width.
        return e.a(this, adWidth);
    }

    public static void startBannerLoad(FullscreenActivity activity) {
        activity.loadBannerAd();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen);

        bottomNavigation = findViewById(R.id.bottom_navigation);

        adContainer = findViewById(R.id.ad_view_container);
        // post runs FullscreenStartTask later, from the view's message queue, after onCreate has
        // returned.
        adContainer.post(new FullscreenStartTask(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        j().c(true);
        j().d(true);


        j().a("");

        viewPager = findViewById(R.id.viewPager);

        images = getIntent().getIntegerArrayListExtra("images");
        position = getIntent().getIntExtra("position", 0);

        pagerAdapter = new ImagePagerAdapter(this, images);
        viewPager.setAdapter(pagerAdapter);
        // The current item is set after the adapter, so the pager has pages to move to.
        viewPager.setCurrentItem(position);

        viewPager.setOnPageChangeListener(new ViewPager.j() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void a(int position) {
            }

            @Override
            public void b(int state) {
            }
        });

        // Set up the bottom navigation view
        bottomNavigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.c() {
                    @Override
                    public boolean a(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_whatsapp:
                                new ShareImageTask(1).execute();
                                break;
                            case R.id.menu_email:
                                new ShareImageTask(2).execute();
                                break;
                            case R.id.menu_share:
                                new ShareImageTask(3).execute();
                                break;
                        }
                        // Returning false keeps the tapped item from being marked as selected in
                        // the bottom navigation.
                        return false;
                    }
                });

    }

    public class ShareImageTask extends AsyncTask<Object, Object, Object> {
        public Uri bmpUri = null;
        /**
         * 1 means WhatsApp, 2 email and 3 the general share; any other value only dismisses the
         * dialog.
         */
        public int shareBtnType;
        public ProgressDialog dialog;

        public ShareImageTask(int shareFlag) {
            shareBtnType = shareFlag;
        }

        @Override
        public void onPreExecute() {
            //displaying the progress dialog
            super.onPreExecute();

            dialog = new ProgressDialog(FullscreenActivity.this);
            dialog.setMessage("Please wait....");
            // Together with the next line, this leaves no way for the user to close the dialog;
            // only onPostExecute dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

        }

        @Override
        public Object doInBackground(Object... args) {
            // Decodes the drawable at the pager's current index, so the page on screen when the
            // task runs is the one shared.
            Bitmap image = BitmapFactory.decodeResource(getResources(), images.get(viewPager.getCurrentItem()));

            File imagesFolder = new File(getCacheDir(), "images");

            File file = null;
            // The folder is deleted and recreated on every run, so it holds only the newest
            // Good_Morning.jpg.
            deleteRecursively(imagesFolder);

            try {
                imagesFolder.mkdirs(); // <-- create
                file = new File(imagesFolder, "Good_Morning" + ".jpg");

                FileOutputStream stream = new FileOutputStream(file);
                image.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                stream.flush();
                stream.close();
                // FileProvider turns the cache file into a content Uri under the
                // "com.pellania.goodmorning.fileprovider" authority, so other apps can read it
                // through the intent.
                bmpUri = FileProvider.a(FullscreenActivity.this, "com.pellania.goodmorning.fileprovider", file);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The result is not used; onPostExecute reads the bmpUri field instead.
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            // dismissing progress dialog
            super.onPostExecute(o);
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // do nothing
            }

            // Runs on the UI thread after doInBackground, so bmpUri is final by now and the
            // chooser can be started.
            if (shareBtnType == 1) {
                Intent waIntent = new Intent(Intent.ACTION_SEND);
                waIntent.setType("image/*");
                waIntent.setPackage("com.whatsapp");
                waIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivityForResult(Intent.createChooser(waIntent, "Share image using"), 0);
            } else if (shareBtnType == 2) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("application/image");
                i.putExtra(Intent.EXTRA_SUBJECT, "Good Morning");
                i.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(i, "Pick an Email provider"));
            } else if (shareBtnType == 3) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }

        }
    }

    /**
     * Children are deleted depth first, so each directory is already empty when its own delete
     * runs. For a path that does not exist, isDirectory is false and delete simply returns false.
     */
    public void deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                deleteRecursively(child);
            }
        }
        dir.delete();
    }

    @Override
    public boolean m() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The parent's back handling runs first. Then GreetingsActivity's static interstitialAd
        // gets a_5.c() only if its a() returns true.
        super.onBackPressed();
        if (GreetingsActivity.interstitialAd.a()) {
            GreetingsActivity.interstitialAd.a_5.c();
        }
    }

    @Override
    public void onDestroy() {
        // bannerAd exists only after loadBannerAd has run, so this hook and the pause and resume
        // hooks check for null first.
        if (bannerAd != null) {
            bannerAd.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.c();
        }
    }

}
