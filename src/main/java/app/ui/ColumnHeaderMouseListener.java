/*
 * Saves column widths only while a mouse button is held on the table header. Pressing attaches a
 * ColumnMarginListener to the column model and releasing detaches it, so width changes made in
 * code, such as applyColumnWidths, are not saved.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.TableColumnModelListener;

class ColumnHeaderMouseListener extends MouseAdapter {
	private TableColumnModelListener columnListener = new ColumnMarginListener(this);
	final ViewColumnsPanel panel;
	
	ColumnHeaderMouseListener(ViewColumnsPanel panel) {
		this.panel = panel;
	}
	
	public void mousePressed(MouseEvent e) {
		//listen for column width changes
		panel.table.getColumnModel().addColumnModelListener(columnListener);
	}
	
	public void mouseReleased(MouseEvent e) {
		//remove from listening for column width changes
		panel.table.getColumnModel().removeColumnModelListener(columnListener);
	}
}
