package app.ui;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Cell editor of the view editor's Column cells: it offers the columns of the view's tables. On
 * the add row (no column yet) the choices are qualified, so choosing one adds a view column.
 */
public class TableColumnEditor extends DefaultCellEditor {

	public TableColumnEditor() {
		super(new JComboBox());
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		JComboBox box = (JComboBox) getComponent();
		// The choices are rebuilt on every edit, so they follow the view's current tables.
		box.removeAllItems();
		DbView view = ((ViewColumnsTableModel) table.getModel()).getView();
		// An empty cell is the add row. Only there are the choices made qualified.
		boolean qualified = value == null;
		if (view != null && view.getTableList(false) != null) {
			for (ViewTable viewTable : view.getTableList(false).toArray()) {
				for (ModelElement child : viewTable.getTable().getChildren()) {
					if (child instanceof DbColumn) {
						box.addItem(new ColumnValue(viewTable, (DbColumn) child, qualified));
					}
				}
			}
		}
		// The super call then selects the cell's value in the box.
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
}
