/*
 * Refreshes the table cells when the sortType of a listened sort-by column changes. No other
 * property triggers it.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class SortTypeListener implements	PropertyChangeListener {
	final ViewColumnsTableModel owner;
	
	SortTypeListener(ViewColumnsTableModel owner) {
		this.owner = owner;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		if ("sortType".equals(propertyName)) {
			owner.fireTableDataChanged();
		}
	}
}
