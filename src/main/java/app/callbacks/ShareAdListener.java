/*
 * b_2 subclass that toggles CreateShareGreetings' adCardView: a(int) hides it with GONE whatever
 * the code, and d() sets it VISIBLE again.
 */
package app.callbacks;

import android.view.View;

import b.d.b.a.a.b_2;

import com.pellania.goodmorning.CreateShareGreetings;

public class ShareAdListener extends b_2 {
    public final CreateShareGreetings greetings;
    
    public ShareAdListener(CreateShareGreetings greetings) {
        this.greetings = greetings;
    }
    
    @Override
    public void a(final int errorCode) {
        greetings.adCardView.setVisibility(View.GONE);
    }
    
    @Override
    public void d() {
        greetings.adCardView.setVisibility(View.VISIBLE);
    }
}
