package app.ui;

import javax.swing.JTable;

/**
 * A request to show a table's elements in the project's view.
 */
public class ProjectViewRequest {
	private final JTable table;

	public ProjectViewRequest(JTable table) {
		this.table = table;
	}

	/**
	 * The table given at construction, never replaced.
	 */
	public JTable getTable() {
		return table;
	}
}
