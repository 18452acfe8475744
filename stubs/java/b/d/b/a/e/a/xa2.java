// Stand-in for the mobile ads service's ad listener wrapper (shrunk name b.d.b.a.e.a.xa2).
package b.d.b.a.e.a;

import b.d.b.a.a.b_2;

public class xa2 {
    public final b_2 listener;

    public xa2(b_2 listener) {
        this.listener = listener;
    }
}
