// Stand-in for the mobile ads service's native ad (shrunk name b.d.b.a.a.q.j) and its listener a_2.
package b.d.b.a.a.q;

public abstract class j {
    public interface a_2 {
        void a(j ad);
    }

    /** Destroy. */
    public abstract void a();

    /** Advertiser. */
    public abstract String b();

    /** Body. */
    public abstract String c();

    /** Call to action. */
    public abstract String d();

    /** Headline. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();
}
