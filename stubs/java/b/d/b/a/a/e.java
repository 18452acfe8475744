// Stand-in for the mobile ads service's ad size (shrunk name b.d.b.a.a.e): an adaptive banner's size in dp.
package b.d.b.a.a;

import android.content.Context;

public class e {
    public final int width;
    public final int height;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The adaptive banner size for a width in dp. */
    public static e a(Context context, int width) {
        return new e(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }

    /** The height in pixels. */
    public int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
