package app.ui;

/**
 * Compares the detailed type information (such as the full type text) of two property states.
 */
public class TypeUtil {
    public static boolean isDifferent(Object typeInfo, Object other) {
        return !Equality.areEqual(typeInfo, other);
    }
}
