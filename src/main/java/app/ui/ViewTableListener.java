/*
 * Listens to each view column. When its view table is replaced, the alias listener moves from the
 * old view table to the new one. Any property change of the column, including that one, refreshes
 * the cells.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ViewTableListener implements PropertyChangeListener {
	final ViewColumnsTableModel owner;
	
	ViewTableListener(ViewColumnsTableModel owner) {
		this.owner = owner;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		
		//register listener to new table
		if ("viewTable".equals(propertyName)) {
			ViewTable oldValue = (ViewTable)evt.getOldValue();
			if (oldValue != null)
				oldValue.removePropertyChangeListener(owner.viewTableListener);
			
			ViewTable newValue = (ViewTable)evt.getNewValue();
			if (newValue != null)
				newValue.addPropertyChangeListener(owner.viewTableListener);			
		}
		
		owner.fireTableDataChanged();
	}
}
