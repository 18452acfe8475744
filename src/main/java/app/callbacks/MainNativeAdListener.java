/*
 * Given a j, swaps it into MainActivity's nativeAd, inflates ad_native_large as a
 * UnifiedNativeAdView, lets adManager fill it and shows it alone in adContainer on white.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import b.d.b.a.a.q.j;

import com.pellania.goodmorning.MainActivity;
import com.pellania.goodmorning.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MainNativeAdListener implements j.a_2 {
    public final MainActivity activity;
    
    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j ad) {
        // The previous instance, if present, gets a() before being replaced, so only one is held.
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = ad;
        UnifiedNativeAdView view = (UnifiedNativeAdView) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_native_large, null);
        activity.adManager.populateAdView(ad, view);
        // Removing old children first keeps adContainer at a single ad view across repeated calls.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(view);
        activity.adContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }
}
