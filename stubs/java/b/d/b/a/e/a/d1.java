// Stand-in for the mobile ads service's native ad options wrapper (shrunk name b.d.b.a.e.a.d1).
package b.d.b.a.e.a;

import b.d.b.a.a.q.c;

public class d1 {
    public final c options;

    public d1(c options) {
        this.options = options;
    }
}
