package app.ui;

/**
 * Comparison of property values.
 */
public class ValueUtil {
	/** True when both are null or equal. */
	public static boolean areEqual(Object a, Object b) {
		// a.equals decides, so when the classes differ the result follows a's class.
		return a == null ? b == null : a.equals(b);
	}
}
