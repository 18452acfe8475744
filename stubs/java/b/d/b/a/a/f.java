// Stand-in for the mobile ads service's banner view (shrunk name b.d.b.a.a.f). It loads nothing by itself.
package b.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f extends FrameLayout {
    public String adUnitId;
    public e adSize;
    public d request;

    public f(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    /** Load. */
    public void a(d request) {
        this.request = request;
    }

    /** Destroy. */
    public void a() {
        removeAllViews();
    }

    /** Pause. */
    public void b() {
    }

    /** Resume. */
    public void c() {
    }
}
