package app.ui;

import java.util.Comparator;

/**
 * Orders comparable values, nulls first; subclasses compare their rows and fall back on it.
 */
public class BaseComparator implements Comparator {

	@SuppressWarnings("unchecked")
	public int compare(Object a, Object b) {
		// The same object, or two nulls, compare equal; other pairs must be mutually Comparable or
		// a ClassCastException follows.
		if (a == b) {
			return 0;
		}
		if (a == null) {
			return -1;
		}
		if (b == null) {
			return 1;
		}
		return ((Comparable) a).compareTo(b);
	}
}
