package app.ui;

/**
 * The condition rows of a decision table.
 */
class ConditionTable extends RowTable {

	ConditionTable(DecisionTablePane pane) {
		// CONDITIONS makes the row operations work on condition rows.
		super(pane, DecisionTableElement.CONDITIONS);
	}

	/** Inserts a condition above the selected one; returns the new row's offset from it. */
	int insertRowAbove(boolean undoable) {
		// With no row selected (-1), Math.max puts the new condition first.
		return pane.change(this, undoable, () -> pane.getElement().insertRow(getKind(), Math.max(0, getSelectedRow())));
	}

	/** Inserts a condition below the selected one (first when none is); returns its offset. */
	int insertRowBelow(boolean undoable) {
		return pane.change(this, undoable, () -> pane.getElement().insertRow(getKind(), getSelectedRow() + 1));
	}

	/** The condition rows as items, for selection by ConditionItemAdapter. */
	ItemModel getItemModel() {
		return new ItemModel(this);
	}
}
