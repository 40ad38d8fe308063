package app.ui;

/**
 * The component a RichCellEditor edits with: its list items.
 */
public interface EmbeddedWidget {
	/**
	 * The items of the widget's list, as the cell editor reads them.
	 */
	ListItem[] listItems();
}
