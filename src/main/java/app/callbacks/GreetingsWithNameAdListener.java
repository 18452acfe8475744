/*
 * Stateless b_2 subclass for GreetingsWithName; its only override, a(), has an empty body.
 */
package app.callbacks;

import b.d.b.a.a.b_2;

import com.pellania.goodmorning.GreetingsWithName;

public class GreetingsWithNameAdListener extends b_2 {
    public GreetingsWithNameAdListener(GreetingsWithName activity) {}

    @Override
    public void a() {}
}
