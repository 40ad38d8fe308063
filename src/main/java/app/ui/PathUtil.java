package app.ui;

import java.io.File;
import java.nio.file.Path;

/**
 * Paths of files relative to a folder, written the same way on every system.
 */
public class PathUtil {

	/** The file's path relative to the folder ("../x" when outside it); the absolute path when on another root. */
	public static String relativePath(File file, File folder) {
		Path target = file.getAbsoluteFile().toPath().normalize();
		Path base = folder.getAbsoluteFile().toPath().normalize();
		// relativize cannot cross roots, such as C:\ and D:\, so the absolute path is returned in
		// the system's own separators.
		if (target.getRoot() == null || !target.getRoot().equals(base.getRoot())) {
			return target.toString();
		}
		// Example: folder /a/b and file /a/c/x.txt give ../c/x.txt.
		return base.relativize(target).toString().replace(File.separatorChar, '/');
	}

	/** The "/" separated path without its last segment ("" when it has only one). */
	public static String getParent(String path) {
		int slash = path.lastIndexOf('/');
		// For example, "a/b/c" gives "a/b".
		return slash < 0 ? "" : path.substring(0, slash);
	}

	/** The last segment of a "/" separated path. */
	public static String getName(String path) {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** The name without its last extension. */
	public static String removeExtension(String name) {
		int dot = name.lastIndexOf('.');
		// dot <= 0 keeps a name that starts with a dot, so ".project" stays as it is, while
		// "a.b.c" gives "a.b".
		return dot <= 0 ? name : name.substring(0, dot);
	}

	/** The path with forward slashes, without "." steps and with ".." steps taken where they can be. */
	public static String normalize(String path) {
		String normal = new File(path).toPath().normalize().toString().replace(File.separatorChar, '/');
		// An empty result, as for "a/..", becomes ".".
		return normal.length() == 0 ? "." : normal;
	}
}
