package app.ui;

/**
 * Equality of two values either of which may be null.
 */
public class Equality {
    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; otherwise a's equals decides, so (null, "x") is false.
        return a == null ? b == null : a.equals(b);
    }
}
