package app.ui;

/**
 * Acts on a list item the user removes with the keyboard.
 */
public interface ItemHandler {
	/**
	 * The data is that of the item being removed.
	 */
	void handle(ListItemData data);
}
