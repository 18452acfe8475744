// Stand-in for the mobile ads service's native ad listener wrapper (shrunk name b.d.b.a.e.a.w3).
package b.d.b.a.e.a;

import b.d.b.a.a.q.j;

public class w3 {
    public final j.a_2 listener;

    public w3(j.a_2 listener) {
        this.listener = listener;
    }
}
