package app.ui;

import java.awt.Component;

/**
 * A view of use case rows in a table: its rows' elements and how its cells look.
 */
public interface Navigable {
	Component getPanel();

	Document getRowItem(int row);

	ModelElement getSelectedItem();

	ModelElement[] getSelectedItemArray();

	boolean isNameColumn(int column);

	/**
	 * This is called for each cell with the renderer's component, to adjust its look.
	 */
	void styleCell(Component component, boolean isSelected, boolean isFocused, int row, int column);

	boolean decorateLabel(Component component, int row, int column);
}
