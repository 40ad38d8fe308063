package app.ui;

/**
 * The path of a project resource, folders separated by "/"; a folder's path ends with "/".
 */
public class ResourceId {
	private final String path;

	public ResourceId(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public boolean isDirectory() {
		// Only a trailing slash marks a folder: "a/b" is a file, "a/b/" a folder.
		return path.endsWith("/");
	}

	public boolean equals(Object o) {
		return o instanceof ResourceId && ((ResourceId) o).path.equals(path);
	}

	public int hashCode() {
		return path.hashCode();
	}

	public String toString() {
		return path;
	}
}
