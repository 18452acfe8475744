// Stand-in for the mobile ads service's ad request (shrunk name b.d.b.a.a.d) and its builder a_2.
package b.d.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class d {
    /** Test device ids. */
    public final Set<String> d = new HashSet<>();

    public static class a_2 {
        /** The request being built. */
        public final d a = new d();

        public d a() {
            return a;
        }
    }
}
