package app.ui;

/**
 * A model node whose values can be set by name.
 */
public interface AttributeHost {
	/**
	 * The handle for the named value of this node.
	 */
	Attribute getAttribute(String name);
}
