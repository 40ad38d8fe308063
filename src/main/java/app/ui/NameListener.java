/*
 * Refreshes the columns table when a listened table's name or nickname changes. Other properties
 * are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameListener implements PropertyChangeListener {
	final ViewColumnsTableModel owner;
	
	NameListener(ViewColumnsTableModel owner) {
		this.owner = owner;
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		
		if ("name".equals(propertyName)
				|| "nickname".equals(propertyName)) {
			owner.fireTableDataChanged();
		}
	}

}
