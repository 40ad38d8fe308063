package app.ui;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * A table of the rows of one kind (conditions or actions) of a decision table, showing and
 * editing their names.
 */
class RowTable extends JTable {
	final DecisionTablePane pane;
	private final String kind;

	RowTable(DecisionTablePane pane, String kind) {
		this.pane = pane;
		this.kind = kind;
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setModel(new AbstractTableModel() {
			public int getRowCount() {
				// No element means no rows; the other methods expect an element.
				return pane.getElement() == null ? 0 : pane.getElement().getRows(kind).length;
			}

			public int getColumnCount() {
				return 1;
			}

			public String getColumnName(int column) {
				return columnName(column);
			}

			public Object getValueAt(int row, int column) {
				// Entry 0 of a row is its name; the rules' entries follow it.
				return pane.getElement().getRows(kind)[row][0];
			}

			public boolean isCellEditable(int row, int column) {
				// Names can be edited only while the element allows changes even when locked.
				return pane.getElement() != null && pane.getElement().isAllowModifyForLocked();
			}

			public void setValueAt(Object value, int row, int column) {
				// The value is stored as its string form.
				pane.getElement().setValue(kind, row, 0, String.valueOf(value));
			}
		});
	}

	String getKind() {
		return kind;
	}

	String columnName(int column) {
		return Messages.getInstance().translate(DecisionTableElement.CONDITIONS.equals(kind) ? "Conditions" : "Actions");
	}

	void reload() {
		((AbstractTableModel) getModel()).fireTableStructureChanged();
	}

	/** Whether this is the table the editor works on. */
	boolean isEditable() {
		// Compares by identity with the pane's current table.
		return pane.getCurrentTable() == this;
	}
}
