// Stand-in for the image loading library's entry point (shrunk name b.b.a.b_2).
package b.b.a;

import android.content.Context;

public class b_2 {
    /** The loader for a context. */
    public static b_2 b(Context context) {
        return new b_2();
    }

    /** A new request. */
    public j c() {
        return new j();
    }
}
