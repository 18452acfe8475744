/*
 * Checks the ad side of three screens. With nothing offered, every native ad card stays hidden,
 * and an offered ad's texts appear in the home card. NativeAdBinder shows at most one of four
 * optional fields, by priority. Back from a screen counts a show only on its owner's interstitial,
 * and only once that is loaded.
 */
package com.pellania.goodmorning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import app.moreapps.NativeAdBinder;
import b.d.b.a.a.c;
import b.d.b.a.e.a.p3;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 2, 13 and 14: native ads in their cards, and interstitials on the way back. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest extends AppTest {
    /**
     * Extras for starting Share_SMS_2 with a message.
     */
    private static final Intent SMS = new Intent().putExtra("sms", "Hello");

    /**
     * Saves a tiny bitmap to MediaStore and returns the extras that
     * GreetingsWithName.shareWithText sends, so CreateShareGreetings starts as if opened from that
     * screen.
     */
    private static Intent shareNamed() {
        String saved = MediaStore.Images.Media.insertImage(RuntimeEnvironment.getApplication().getContentResolver(),
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "Title", null);
        return new Intent().putExtra("from", "greetingsName").putExtra("uri", saved);
    }

    @Test
    public void aFailedLoadHidesTheAdCard() {
        // No ad was offered, so each load fails and each card must stay hidden.
        assertFalse(shown(start(MainActivity.class, null).adCardView));
        assertFalse(shown(start(Share_SMS_2.class, SMS).adCardView));
        assertFalse(shown(start(CreateShareGreetings.class, shareNamed()).adCardView));
    }

    @Test
    public void aDeliveredAdIsBoundIntoTheCard() {
        // Offered before the home screen starts, so its load receives this ad, bound as the first
        // child of the ad container.
        c.offerNativeAd(new p3("Sunrise Quotes", "Quotes for every morning", "Install", new ColorDrawable(0xFF1565C0),
                null, null, null));
        MainActivity home = start(MainActivity.class, null);
        assertTrue(shown(home.adCardView));
        View ad = home.adContainer.getChildAt(0);
        assertEquals("Sunrise Quotes", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((Button) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals("Quotes for every morning", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
        assertTrue(shown(ad.findViewById(R.id.ad_app_icon)));
    }

    /**
     * Inflates the large ad layout and binds an ad with no call to action and no icon; every case
     * checks that the button is INVISIBLE and the icon GONE.
     */
    private static UnifiedNativeAdView bind(Double rating, String body, String advertiser, String store) {
        UnifiedNativeAdView view = (UnifiedNativeAdView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.ad_native_large, null);
        new NativeAdBinder().populateAdView(new p3("Headline", body, null, null, rating, store, advertiser), view);
        assertEquals(View.INVISIBLE, view.getCallToActionView().getVisibility());
        assertEquals(View.GONE, view.getIconView().getVisibility());
        return view;
    }

    /** Which of rating, body, advertiser and store shows: the first present, alone. */
    private static String showing(UnifiedNativeAdView view) {
        // Visible names are joined, so two shown fields would give, say, "ratingbody" and fail the
        // single-name checks.
        View[] views = {view.getStarRatingView(), view.getBodyView(), view.getAdvertiserView(), view.getStoreView()};
        String[] names = {"rating", "body", "advertiser", "store"};
        StringBuilder showing = new StringBuilder();
        for (int i = 0; i < views.length; i++) {
            if (shown(views[i])) {
                showing.append(names[i]);
            }
        }
        return showing.toString();
    }

    @Test
    public void theBinderShowsOnlyTheFirstOfRatingBodyAdvertiserAndStore() {
        // Fields are removed one by one from the front: rating wins over all, then body,
        // advertiser and store; with none, nothing shows.
        UnifiedNativeAdView rated = bind(4.5, "Body", "Advertiser", "Store");
        assertEquals("rating", showing(rated));
        assertEquals(4.5f, ((RatingBar) rated.getStarRatingView()).getRating(), 0.01f);
        assertEquals("body", showing(bind(null, "Body", "Advertiser", "Store")));
        UnifiedNativeAdView advertised = bind(null, null, "Advertiser", "Store");
        assertEquals("advertiser", showing(advertised));
        assertEquals("Advertiser", ((TextView) advertised.getAdvertiserView()).getText().toString());
        assertEquals("store", showing(bind(null, null, null, "Store")));
        assertEquals("", showing(bind(null, null, null, null)));
    }

    @Test
    public void backShowsTheOwningScreensInterstitialOnlyWhenLoaded() {
        // Creating Share_SMS_0 first sets the static interstitial that the later screens' back
        // presses count on.
        start(Share_SMS_0.class, null);
        start(Share_SMS_2.class, SMS).onBackPressed();
        // Not loaded yet, so back shows nothing.
        assertEquals(0, Share_SMS_0.interstitialAd.a_5.shown);
        Share_SMS_0.interstitialAd.deliverLoaded();
        start(Share_SMS_1.class, new Intent().putExtra("type", "Love Quotes")).onBackPressed();
        assertEquals(1, Share_SMS_0.interstitialAd.a_5.shown);

        start(GreetingsWithName.class, null);
        start(GreetingsWithSMS.class, null);
        GreetingsWithName.interstitialAd.deliverLoaded();
        GreetingsWithSMS.interstitialAd.deliverLoaded();
        // Both greeting screens have loaded ads, but a "greetingsName" share counts only on
        // GreetingsWithName's.
        start(CreateShareGreetings.class, shareNamed()).onBackPressed();
        assertEquals(1, GreetingsWithName.interstitialAd.a_5.shown);
        assertEquals(0, GreetingsWithSMS.interstitialAd.a_5.shown);
    }
}
