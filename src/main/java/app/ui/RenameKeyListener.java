package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * F2 in the use case table edits the name of the selected use case.
 */
class RenameKeyListener extends KeyAdapter {
	final TaskListPanel panel;

	RenameKeyListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void keyPressed(KeyEvent e) {
		int row = panel.table.getSelectedRow();
		if (e.getKeyCode() == KeyEvent.VK_F2 && row >= 0) {
			// The edited column is the model's sort column, converted to its view index. The index
			// is -1 when that column is not shown, so nothing is edited.
			int column = panel.table.convertColumnIndexToView(panel.model.getSortColumn());
			if (column >= 0 && panel.table.editCellAt(row, column)) {
				panel.table.getEditorComponent().requestFocusInWindow();
				// The key is consumed only when editing started. Otherwise F2 still reaches other
				// listeners.
				e.consume();
			}
		}
	}
}
