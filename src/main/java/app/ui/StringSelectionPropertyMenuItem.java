package app.ui;

/**
 * A property menu item that picks a text property's value from a list of choices.
 */
public class StringSelectionPropertyMenuItem extends StringPropertyMenuItem {

	/**
	 * Adds no behaviour: the values and the menu come from StringPropertyMenuItem.
	 */
	public StringSelectionPropertyMenuItem(PropertyMenuItem menuItem, ModelElement proxy) {
		super(menuItem, proxy);
	}
}
