package app.ui;

/**
 * A labelled entry of an item list (say a condition row); it stands for itself in a selection.
 */
public class Item implements SelectableItem {
	private final String label;
	private boolean selected;

	public Item(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public Object getItem() {
		// The item is its own selection value, so a Selection holds Items directly.
		return this;
	}

	public String toString() {
		// Lists and combo boxes show the label.
		return label;
	}
}
