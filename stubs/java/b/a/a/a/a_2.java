// Stand-in for a library helper (shrunk name b.a.a.a.a_2) that reads a display's metrics.
package b.a.a.a;

import android.util.DisplayMetrics;
import android.view.Display;

public class a_2 {
    public static DisplayMetrics a(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
