package app.ui;

import java.awt.Font;

/**
 * A panel of model element list items that the arrow keys move through.
 */
public interface ItemListOwner {
	/**
	 * The neighbours of an item, for the up and down arrow keys.
	 */
	ListItem getPreviousItem(ListItem item);

	ListItem getNextItem(ListItem item);

	Font getItemFont();
}
