/*
 * Reacts to changes in the bound view. A column or filter group change rebuilds the rows and
 * filter columns. A new sort-by is rebound before the cells refresh.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ViewPropertyListener implements PropertyChangeListener {
	final ViewColumnsTableModel owner;
	
	ViewPropertyListener(ViewColumnsTableModel owner) {
		this.owner = owner;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		
		if ("viewColumns".equals(propertyName)
			|| "viewFilterGroups".equals(propertyName))
		{
			owner.refreshColumns();
		} else if ("viewSortBy".equals(propertyName)) {
			owner.setSortBy((ViewSortBy)evt.getNewValue());
			owner.fireTableDataChanged();
		}
	}
}
