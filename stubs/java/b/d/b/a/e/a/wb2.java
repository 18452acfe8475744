// Stand-in for the mobile ads service's client registry (shrunk name b.d.b.a.e.a.wb2): wb2.j.b_4 makes loader builders.
package b.d.b.a.e.a;

import android.content.Context;

public class wb2 {
    public static class Builders {
        public dc2 a(Context context, String adUnitId, s9 adapter) {
            return new dc2(adUnitId);
        }
    }

    public static final wb2 j = new wb2();
    public final Builders b_4 = new Builders();
}
