/*
 * Stateless b_2 subclass for Share_SMS_0; its a() override has an empty body.
 */
package app.callbacks;

import b.d.b.a.a.b_2;

import com.pellania.goodmorning.Share_SMS_0;

public class ShareSms0AdListener extends b_2 {
    public ShareSms0AdListener(Share_SMS_0 shareSMS0) {}
    
    @Override
    public void a() {}
}
