// Stand-in for the mobile ads service's native ad loader (shrunk name b.d.b.a.a.c). It loads nothing by itself: a load reports failure,
// unless a test's own call has offered an ad, which the next load then delivers.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.a.a.q.j;
import b.d.b.a.e.a.dc2;

public class c {
    /** No ad to show. */
    public static final int NO_FILL = 3;

    private static j offeredAd;
    private final dc2 built;

    public c(Context context, dc2 built) {
        this.built = built;
    }

    /** For a test's own call: the ad that the next load delivers. */
    public static void offerNativeAd(j ad) {
        offeredAd = ad;
    }

    /** Loads, reporting to the registered listeners on the main thread. */
    public void a(d request) {
        final j ad = offeredAd;
        offeredAd = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    built.adListener.a(NO_FILL);
                } else {
                    built.nativeAdListener.a(ad);
                    built.adListener.d();
                }
            }
        });
    }
}
