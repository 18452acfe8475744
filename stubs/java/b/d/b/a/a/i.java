// Stand-in for the mobile ads service's initialisation.
package b.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.a.a.t.b_2;
import b.d.b.a.a.t.c;

public class i {
    /** Initialises the service; the listener hears of completion on the main thread. */
    public static void a(Context context, final c listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b_2());
            }
        });
    }
}
