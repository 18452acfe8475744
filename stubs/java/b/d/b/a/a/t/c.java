// Stand-in for the mobile ads service's initialisation listener (shrunk name b.d.b.a.a.t.c).
package b.d.b.a.a.t;

public interface c {
    void a(b_2 status);
}
