// Stand-in for the mobile ads service's video options (shrunk name b.d.b.a.a.o) and their builder a_2.
package b.d.b.a.a;

public class o {
    public final boolean startMuted;

    public o(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class a_2 {
        /** Start muted. */
        public boolean a;

        public o a() {
            return new o(a);
        }
    }
}
