package app.ui;

/**
 * The Word style an HTML span asks for: a style id (its wordStyleId attribute) or its class name.
 */
public class WordStyleReference {

	public final String id;
	public final String className;

	/**
	 * Both values are stored as given; neither is checked for null.
	 */
	public WordStyleReference(String id, String className) {
		this.id = id;
		this.className = className;
	}
}
