// Stand-in for the mobile ads service's logger (shrunk name b.d.b.a.b.l.d).
package b.d.b.a.b.l;

import android.util.Log;

public class d {
    private static final String TAG = "Ads";

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
