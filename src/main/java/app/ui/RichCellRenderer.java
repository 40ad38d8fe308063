package app.ui;

/**
 * A cell renderer that shows its value as list items.
 */
public interface RichCellRenderer {
	ListItem[] listItems();
}
