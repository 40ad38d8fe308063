package app.ui;

/**
 * A node of a diagram editor's view tree: it has a name and a parent node (null at the top).
 */
public interface ViewNode extends DiagramItem {

	/**
	 * Returns Object, so callers check the parent's type before casting it.
	 */
	Object getParentNode();

	String getNodeName();
}
