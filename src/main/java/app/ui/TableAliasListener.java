/*
 * Watches each view table. When its table is replaced, the name listener moves from the old table
 * to the new one. When its alias changes, the cells refresh. Other properties are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class TableAliasListener implements PropertyChangeListener {
	final ViewColumnsTableModel owner;
	TableAliasListener(ViewColumnsTableModel owner) {
		this.owner = owner;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		
		if ("table".equals(propertyName)) {
			DbTable oldValue = (DbTable)evt.getOldValue();
			if (oldValue != null) {
				oldValue.removePropertyChangeListener(owner.tableListener);
			}
			
			DbTable newValue = (DbTable)evt.getNewValue();
			if (newValue != null) {
				newValue.addPropertyChangeListener(owner.tableListener);
			}
		} else if ("alias".equals(propertyName)) {
			owner.fireTableDataChanged();
		}
	}
}
