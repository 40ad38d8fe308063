/*
 * When the sort-by's column list changes, moves the sort-type listener onto the new sort columns
 * and then refreshes the table cells.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class SortByListener implements PropertyChangeListener {
	final ViewColumnsTableModel owner;
	
	SortByListener(ViewColumnsTableModel owner) {
		this.owner = owner;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		if ("viewSortByColumns".equals(propertyName)) {
			owner.refreshSortColumns();
			owner.fireTableDataChanged();
		}
	}
}
