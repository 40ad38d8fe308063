/*
 * Saves the table's column widths on every margin change it receives. ColumnHeaderMouseListener
 * limits this to the time the header is pressed. The other column model events are ignored.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

class ColumnMarginListener implements TableColumnModelListener {
	final ColumnHeaderMouseListener adapter;
	
	ColumnMarginListener(ColumnHeaderMouseListener adapter) {
		this.adapter = adapter;
	}
	
	public void columnSelectionChanged(ListSelectionEvent e) {			
	}
	
	public void columnRemoved(TableColumnModelEvent e) {
	}
	
	public void columnMoved(TableColumnModelEvent e) {
	}
	
	/**
	 * The model's saveColumnWidths reads every column's current width, so one event stores the
	 * whole set.
	 */
	public void columnMarginChanged(ChangeEvent e) {
		((ViewColumnsTableModel)adapter.panel.table.getModel()).saveColumnWidths();
	}
	
	public void columnAdded(TableColumnModelEvent e) {				
	}
}
