/*
 * b_2 subclass for GreetingsActivity that keeps no state; its a() override has an empty body.
 */
package app.callbacks;

import b.d.b.a.a.b_2;

import com.pellania.goodmorning.GreetingsActivity;

public class GreetingsActivityAdListener extends b_2 {
    public GreetingsActivityAdListener(GreetingsActivity greetingsActivity) {}
    
    @Override
    public void a() {}
}
