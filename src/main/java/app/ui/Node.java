package app.ui;

/**
 * A selectable node standing for a node item.
 */
public class Node implements SelectableItem {
	private final NodeItem item;
	/**
	 * Starts false and only setSelected changes it; the item itself never changes.
	 */
	private boolean selected;

	public Node(NodeItem item) {
		this.item = item;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public NodeItem getItem() {
		return item;
	}
}
