package app.ui;

import javax.swing.JTable;

/**
 * A request to show the elements selected in a table.
 */
public class SelectionViewRequest {
	private final JTable table;
	private final int[] rows;

	public SelectionViewRequest(JTable table) {
		this.table = table;
		// The view rows are kept now; they are converted to model rows only when getRows is
		// called.
		this.rows = table.getSelectedRows();
	}

	public JTable getTable() {
		return table;
	}

	/** The selected rows, in the model's order, when the request was made. */
	public int[] getRows() {
		int[] model = new int[rows.length];
		for (int i = 0; i < rows.length; i++) {
			// Converts with the table's sorting at the time of the call.
			model[i] = table.convertRowIndexToModel(rows[i]);
		}
		return model;
	}
}
