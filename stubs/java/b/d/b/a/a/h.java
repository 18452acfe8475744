// Stand-in for the mobile ads service's interstitial ad. It is never loaded, unless a test's own call hands it a loaded ad.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
    /** Shows the loaded ad. */
    public class Presenter {
        public int shown;

        /**
         * Counts a show even when no ad is loaded, where the service then shows nothing; no
         * listener hears that the ad opened or closed.
         */
        public void c() {
            shown++;
            loaded = false;
        }
    }

    public final Presenter a_5 = new Presenter();
    public String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    /** Ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Load: nothing to load, so the listener hears of a failure. */
    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(c.NO_FILL);
                }
            }
        });
    }

    /** Loaded. */
    public boolean a() {
        return loaded;
    }

    /** For a test's own call: a loaded ad arrives. */
    public void deliverLoaded() {
        loaded = true;
        if (listener != null) {
            listener.d();
        }
    }
}
