/*
 * Implements c for MainActivity; its a(b_2) override has an empty body and the class keeps no
 * state.
 */
package app.callbacks;

import b.d.b.a.a.t.b_2;
import b.d.b.a.a.t.c;

import com.pellania.goodmorning.MainActivity;

public class MainActivityListener implements c {
    public MainActivityListener(MainActivity mainActivity) {}
    
    @Override
    public void a(final b_2 status) {}
}
