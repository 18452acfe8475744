/*
 * Stateless b_2 subclass for GreetingsWithSMS; its only override, a(), has an empty body.
 */
package app.callbacks;

import b.d.b.a.a.b_2;

import com.pellania.goodmorning.GreetingsWithSMS;

public class GreetingsWithSMSAdListener extends b_2 {
    public GreetingsWithSMSAdListener(GreetingsWithSMS activity) {}

    @Override
    public void a() {}
}
