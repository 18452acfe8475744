// Stand-in for the image loading library's downsample strategy (shrunk name b.b.a.o.p.c.l).
package b.b.a.o.p.c;

public class l {
    /** Keeps the whole image inside the view. */
    public static final l c = new l();
}
