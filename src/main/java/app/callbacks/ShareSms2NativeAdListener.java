/*
 * Given a j, replaces Share_SMS_2's nativeAd with it, inflates ad_native_large as a
 * UnifiedNativeAdView, has adManager fill it and shows it alone in adContainer with a white
 * background.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import b.d.b.a.a.q.j;

import com.pellania.goodmorning.R;
import com.pellania.goodmorning.Share_SMS_2;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ShareSms2NativeAdListener implements j.a_2 {
    public final Share_SMS_2 sms;
    
    public ShareSms2NativeAdListener(Share_SMS_2 sms) {
        this.sms = sms;
    }
    
    @Override
    public void a(j ad) {
        // Any earlier instance gets a() before the field is overwritten, leaving one held.
        if (sms.nativeAd != null) {
            sms.nativeAd.a();
        }
        sms.nativeAd = ad;
        UnifiedNativeAdView view = (UnifiedNativeAdView) ((LayoutInflater) sms.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ad_native_large, null);
        sms.adManager.populateAdView(ad, view);
        sms.adContainer.removeAllViews();
        sms.adContainer.addView(view);
        sms.adContainer.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }
}
