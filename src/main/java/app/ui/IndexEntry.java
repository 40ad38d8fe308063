package app.ui;

/**
 * One model of a .modelIndices file: the path of its model file relative to the index's folder,
 * its kind (model type) and its name.
 */
public class IndexEntry {
	/**
	 * Relative to the index's folder, not to the working directory.
	 */
	public final String path;
	public final String kind;
	public final String name;

	public IndexEntry(String path, String kind, String name) {
		this.path = path;
		this.kind = kind;
		this.name = name;
	}
}
