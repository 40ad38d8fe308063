package app.ui;

/**
 * What a list item shows: an entry identified by its key.
 */
public abstract class ListItemData {
	/**
	 * Subclasses return the key that identifies their entry.
	 */
	public abstract String getKey();
}
