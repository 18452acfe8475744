// Stand-in for the support library's activity helper (shrunk name a.g.d.a_2): permission request and rationale.
package a.g.d;

import android.app.Activity;

public class a_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        // This calls the framework directly, with no check of the platform level as the support
        // library's helper makes for older systems.
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
