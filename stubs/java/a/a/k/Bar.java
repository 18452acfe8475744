// Stand-in for the support library's action bar that a.a.k.l.j() returns; it hands on to the framework's.
package a.a.k;

import android.app.ActionBar;

public class Bar {
    private final ActionBar bar;

    public Bar(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows home as Up. */
    public void c(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Shows the home entry. */
    public void d(boolean enabled) {
        bar.setDisplayShowHomeEnabled(enabled);
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }
}
