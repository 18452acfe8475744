// Stand-in for the support library's context helper (shrunk name a.g.e.a_2): the permission check.
package a.g.e;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
