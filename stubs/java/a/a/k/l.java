// Stand-in for the support library's activity base (shrunk name a.a.k.l), on android.app.Activity.
package a.a.k;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class l extends Activity {
    private Bar bar;

    /** Makes the toolbar this screen's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
        bar = null;
    }

    /** The action bar, as set by a(Toolbar). */
    public Bar j() {
        if (bar == null) {
            bar = new Bar(getActionBar());
        }
        return bar;
    }

    /** Called on Up; true when handled. Without a parent screen there is nothing to go up to. */
    public boolean m() {
        // Always false in this stub, where the support library's activity goes up to a declared
        // parent screen and returns true.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && m()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
