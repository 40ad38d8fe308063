package app.ui;

/**
 * A print item that a viewer node (ViewerNode) links to by its model's viewer name, and that is
 * printed together with the node.
 */
public interface LinkedItem extends PrintItem {
	ModelBase getModel();

	/**
	 * Sets the node that links to this item by viewer name.
	 */
	void setViewerNode(ViewerNode node);
}
