package app.ui;

import java.awt.Font;

/**
 * A panel of list items (say codes) that the arrow keys move through.
 */
public interface ItemOwner {
	/**
	 * The neighbours of the current item, for the arrow keys.
	 */
	ListItem findPrevious(ListItem current);

	ListItem findNext(ListItem current);

	Font getItemFont();
}
