// Stand-in for the support library's precondition helper (shrunk name a.a.k.w).
package a.a.k;

public class w {
    /** Returns the object, or throws with the message when it is null. */
    public static <T> T b(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }
}
