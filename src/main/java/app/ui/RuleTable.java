package app.ui;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The rules of a decision table: one column a rule, one row a condition (then an action), each
 * cell the rule's entry for it. A blank row between the conditions and the actions stands level
 * with the action table's header on the left.
 */
class RuleTable extends JTable {
	final DecisionTablePane pane;

	RuleTable(DecisionTablePane pane) {
		this.pane = pane;
		setCellSelectionEnabled(true);
		// Rule columns keep their own widths.
		setAutoResizeMode(AUTO_RESIZE_OFF);
		setModel(new AbstractTableModel() {
			private int conditions() {
				return pane.getElement().getRows(DecisionTableElement.CONDITIONS).length;
			}

			public int getRowCount() {
				DecisionTableElement e = pane.getElement();
				// Conditions, one blank row, then actions; e.g. 3 conditions and 2 actions give 6
				// rows, with the blank at row 3.
				return e == null ? 0 : conditions() + 1 + e.getRows(DecisionTableElement.ACTIONS).length;
			}

			public int getColumnCount() {
				return pane.getElement() == null ? 0 : pane.getElement().getRuleCount();
			}

			public String getColumnName(int column) {
				return "R" + (column + 1);
			}

			public Object getValueAt(int row, int column) {
				int c = conditions();
				// Column + 1 skips the name entry. Action rows are counted after the blank row.
				return row < c ? pane.getElement().getRows(DecisionTableElement.CONDITIONS)[row][column + 1]
						: row == c ? null : pane.getElement().getRows(DecisionTableElement.ACTIONS)[row - c - 1][column + 1];
			}

			public boolean isCellEditable(int row, int column) {
				// The blank separator row cannot be edited.
				return row != conditions() && pane.getElement().isAllowModifyForLocked();
			}

			public void setValueAt(Object value, int row, int column) {
				int c = conditions();
				pane.getElement().setValue(row < c ? DecisionTableElement.CONDITIONS : DecisionTableElement.ACTIONS,
						row < c ? row : row - c - 1, column + 1, String.valueOf(value));
			}
		});
	}

	void reload() {
		((AbstractTableModel) getModel()).fireTableStructureChanged();
	}
}
