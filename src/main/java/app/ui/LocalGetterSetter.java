package app.ui;

/**
 * Read access to the named attributes of an XML node.
 */
public interface LocalGetterSetter {
	/**
	 * Reads the named attribute of the node this access belongs to.
	 */
	String getAttribute(String name);
}
