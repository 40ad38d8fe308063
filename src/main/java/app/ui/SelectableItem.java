package app.ui;

/**
 * Something a Selection can hold: it is told when it is selected and gives the item it stands for.
 */
public interface SelectableItem {

	/**
	 * Told of each change of its selected state, true when selected.
	 */
	void setSelected(boolean selected);

	Object getItem();
}
