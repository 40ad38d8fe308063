package app.ui;

import javax.swing.table.TableColumn;

/**
 * The action rows of a decision table; its columns are the table's action column elements, with
 * their widths.
 */
class ActionTable extends RowTable {

	ActionTable(DecisionTablePane pane) {
		super(pane, DecisionTableElement.ACTIONS);
	}

	/** Adds an action after the last one; returns its offset from the selected row. */
	int addRow(boolean undoable) {
		// The row goes in at the current row count, so it follows the last action.
		return pane.change(this, undoable, () -> pane.getElement().insertRow(getKind(), getRowCount()));
	}

	void reload() {
		super.reload();
		ElementCollection columns = pane.getElement() == null ? null : pane.getElement().getColumns(true);
		// Only the first table column takes its header and width from the first column element;
		// the others keep theirs.
		if (columns != null && getColumnModel().getColumnCount() > 0) {
			ColumnElement column = (ColumnElement) columns.get(0);
			TableColumn tc = getColumnModel().getColumn(0);
			tc.setHeaderValue(column.getName());
			tc.setPreferredWidth(column.getWidth());
		}
	}
}
