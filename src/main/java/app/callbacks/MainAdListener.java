/*
 * b_2 subclass for MainActivity: a(int) hides adCardView with GONE whatever code arrives, while
 * d() is overridden with an empty body.
 */
package app.callbacks;

import android.view.View;

import b.d.b.a.a.b_2;

import com.pellania.goodmorning.MainActivity;

public class MainAdListener extends b_2 {
    public final MainActivity activity;
    
    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(final int errorCode) {
        activity.adCardView.setVisibility(View.GONE);
    }
    
    @Override
    public void d() {}
}
