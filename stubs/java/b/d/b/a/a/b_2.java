// Stand-in for the mobile ads service's ad listener (shrunk name b.d.b.a.a.b_2).
package b.d.b.a.a;

public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** The ad loaded. */
    public void d() {
    }
}
