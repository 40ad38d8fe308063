package app.ui;

/**
 * Paths of model elements: their segments (ids or names) joined by '/'.
 */
public class PathUtils {
	/** The last segment of the path: the id of the element it leads to. */
	public static String toId(String path) {
		// A path without '/' is its own id.
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** The path without its last segment, or null when it has one segment only. */
	public static String parent(String path) {
		int i = path.lastIndexOf('/');
		// "a/b/c" gives "a/b" and "a" gives null, where PathUtil.getParent gives "".
		return i < 0 ? null : path.substring(0, i);
	}
}
