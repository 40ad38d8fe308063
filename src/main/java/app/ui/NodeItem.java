package app.ui;

/**
 * The item a selectable node stands for.
 */
public class NodeItem extends Item {

	/**
	 * Only the label is passed on; this class adds nothing to Item.
	 */
	public NodeItem(String label) {
		super(label);
	}
}
