/*
 * b_2 subclass that toggles Share_SMS_2's adCardView: a(int) hides it with GONE regardless of the
 * code, and d() makes it VISIBLE.
 */
package app.callbacks;

import android.view.View;

import b.d.b.a.a.b_2;

import com.pellania.goodmorning.Share_SMS_2;

public class ShareSms2AdListener extends b_2 {
    public final Share_SMS_2 sms;
    
    public ShareSms2AdListener(Share_SMS_2 sms) {
        this.sms = sms;
    }
    
    @Override
    public void a(final int errorCode) {
        sms.adCardView.setVisibility(View.GONE);
    }
    
    @Override
    public void d() {
        sms.adCardView.setVisibility(View.VISIBLE);
    }
}
