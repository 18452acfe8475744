/*
 * When given a j, makes it the one held by CreateShareGreetings, inflates ad_native_large as a
 * UnifiedNativeAdView, has adManager fill it from that j, and shows it as the only child of
 * adContainer on a white background.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import b.d.b.a.a.q.j;

import com.pellania.goodmorning.CreateShareGreetings;
import com.pellania.goodmorning.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class CreateShareNativeAdListener implements j.a_2 {
    public final CreateShareGreetings greetings;
    
    public CreateShareNativeAdListener(CreateShareGreetings greetings) {
        this.greetings = greetings;
    }

    @Override
    public void a(j ad) {
        // Any instance already held gets a() before the field is overwritten, so the activity
        // keeps one at a time.
        if (greetings.nativeAd != null) {
            greetings.nativeAd.a();
        }
        greetings.nativeAd = ad;
        UnifiedNativeAdView view = (UnifiedNativeAdView) ((LayoutInflater) greetings.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_native_large, null);
        greetings.adManager.populateAdView(ad, view);
        // Clearing first means repeated calls replace the shown view instead of stacking views.
        greetings.adContainer.removeAllViews();
        greetings.adContainer.addView(view);
        greetings.adContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }
}
