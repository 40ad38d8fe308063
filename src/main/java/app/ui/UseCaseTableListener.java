package app.ui;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Follows the rows of the use case table: the move buttons, the toolbar and the footer's count,
 * once the table itself has taken the change in.
 */
class UseCaseTableListener implements TableModelListener {
	final TaskListPanel panel;

	UseCaseTableListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void tableChanged(TableModelEvent e) {
		// Deferred to the event queue so that the table has taken the change in before the
		// buttons, toolbar and footer read it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (panel.detailView != null) {
					panel.updateMoveButtons();
					panel.updateToolbarState();
					panel.footer.layoutButtons();
				}
			}
		});
	}
}
