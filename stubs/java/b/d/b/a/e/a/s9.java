// Stand-in for the mobile ads service's mediation adapter (shrunk name b.d.b.a.e.a.s9).
package b.d.b.a.e.a;

public class s9 {
}
