package app.ui;

/**
 * A reference in JSON to a model element by its path: the names of its parents and its own,
 * joined by '/'.
 */
public class JsonReference {
	private final String path;

	public JsonReference(String path) {
		this.path = path;
	}

	/**
	 * Null when the value read was JSON null.
	 */
	public String getPath() {
		return path;
	}
}
