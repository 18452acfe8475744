/*
 * Drives the greetings gallery under Robolectric: each test opens the gallery, taps the third of
 * its six cards and then works on the full-screen pager that opens. openThirdCard and tapItem
 * bring every test to that pager and press its bottom navigation items by position; the tests
 * expect 0 to go to WhatsApp, 1 to email and 2 to the general share. The checks read the pager's
 * fields and the intents that leave it, and the share test also decodes the written JPEG and reads
 * the same bytes back through the provider Uri.
 */
package com.pellania.goodmorning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;

import b.d.b.a.a.f;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;

/** Jobs 5, 6 and 15: the greetings gallery, the full-screen pager, its share items and its banner. */
public class GalleryTest extends AppTest {
    /**
     * All three share items are expected to send this one Uri whatever page is showing; the share
     * test finds its file at cacheDir/images/Good_Morning.jpg.
     */
    private static final Uri SHARED = Uri.parse("content://com.pellania.goodmorning.fileprovider/images/Good_Morning.jpg");

    /**
     * Position 2 is the third card, and the pager should open at that same position, which the
     * first test checks; the count check makes a gallery without six cards fail here.
     */
    private FullscreenActivity openThirdCard() {
        GreetingsActivity gallery = start(GreetingsActivity.class, null);
        assertEquals(6, gallery.gridView.getAdapter().getCount());
        tap(gallery.gridView, 2);
        return next(gallery, FullscreenActivity.class);
    }

    /**
     * index counts children of the bottom navigation bar, and idle() runs after the click, before
     * the caller reads what was started.
     */
    private static void tapItem(FullscreenActivity pager, int index) {
        ((ViewGroup) pager.findViewById(R.id.bottom_navigation)).getChildAt(index).performClick();
        idle();
    }

    @Test
    public void aTapOpensThePagerAtThatCardWithItsBanner() {
        FullscreenActivity pager = openThirdCard();
        assertEquals(2, pager.viewPager.getCurrentItem());
        assertEquals(R.drawable.n3, (int) pager.images.get(2));
        // f is the banner stub, which only records its request, so this checks that a banner is
        // placed, not that it shows an ad.
        assertTrue(pager.adContainer.getChildAt(0) instanceof f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareWritesThePageShowingAndSendsItsUri() throws Exception {
        FullscreenActivity pager = openThirdCard();
        // Moving to page 4 after opening at 2 makes sure the share writes the page now showing,
        // not the card tapped in the gallery.
        pager.viewPager.setCurrentItem(4);
        tapItem(pager, 2);
        Intent sent = chosen(pager);
        assertEquals("image/jpeg", sent.getType());
        assertEquals(SHARED, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        File written = new File(pager.getCacheDir(), "images/Good_Morning.jpg");
        int pixel = BitmapFactory.decodeFile(written.getPath()).getPixel(10, 10);
        // A tolerance of 3 per channel allows for JPEG compression shifting the colour slightly.
        assertEquals(186, Color.red(pixel), 3); // card n5's colour
        assertEquals(104, Color.green(pixel), 3);
        // Reading through the content resolver checks that the provider serves the whole file: the
        // byte count must equal the file's length.
        try (InputStream in = pager.getContentResolver().openInputStream(SHARED)) {
            assertEquals(written.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void whatsAppAndEmailSendTheirIntents() {
        FullscreenActivity pager = openThirdCard();
        tapItem(pager, 0);
        Intent whatsApp = chosen(pager);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals("image/*", whatsApp.getType());
        assertEquals(SHARED, whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
        tapItem(pager, 1);
        Intent email = chosen(pager);
        assertEquals("application/image", email.getType());
        assertEquals(SHARED, email.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backLeavesTheFullScreen() {
        FullscreenActivity pager = openThirdCard();
        pager.onBackPressed();
        assertTrue(pager.isFinishing());
        // interstitialAd is static, so this reads the gallery's ad; shown counts Presenter.c()
        // calls, and 0 means going back presented no interstitial.
        assertEquals(0, GreetingsActivity.interstitialAd.a_5.shown);
    }
}
