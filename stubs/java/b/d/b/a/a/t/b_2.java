// Stand-in for the mobile ads service's initialisation status (shrunk name b.d.b.a.a.t.b_2).
package b.d.b.a.a.t;

public class b_2 {
}
