package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The Delete key of the use case table: deletes the selected use cases once the user agrees.
 */
class UseCaseDeleteAction extends AbstractAction {
	final TaskListPanel panel;

	UseCaseDeleteAction(TaskListPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		// Nothing happens while a cell is being edited, or when editing isn't allowed.
		if (TaskListPanel.isEditionAllowed() && !panel.table.isEditing()) {
			panel.rowDragHandler.delete(panel.getSelectedItems());
		}
	}
}
