/*
 * Edits a table cell with a labelled check box that is kept non-opaque, both when it is built and
 * each time editing starts, so the cell background shows through.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;

class ReinviteCellEditor extends DefaultCellEditor {
	
	public ReinviteCellEditor() {
		super(new JCheckBox(Messages.getInstance().getString("Re-invite")));
		JCheckBox checkBox = (JCheckBox) getComponent();
		checkBox.setOpaque(false);
	}
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
		if (c instanceof JCheckBox) {
			((JCheckBox) c).setOpaque(false);
		}
		return c;
	}
}
