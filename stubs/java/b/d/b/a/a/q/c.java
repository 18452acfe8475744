// Stand-in for the mobile ads service's native ad options (shrunk name b.d.b.a.a.q.c) and their builder a_2.
package b.d.b.a.a.q;

import b.d.b.a.a.o;

public class c {
    public final o videoOptions;

    public c(o videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        /** Video options. */
        public o e;

        public c a() {
            return new c(e);
        }
    }
}
