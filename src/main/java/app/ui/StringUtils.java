package app.ui;

/**
 * String helpers.
 */
public class StringUtils {
	/** Whether both are null or both are equal strings. */
	public static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public static boolean equals(String a, String b) {
		// The same test as same: null equals only null.
		return same(a, b);
	}
}
