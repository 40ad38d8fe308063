package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/**
 * Shows the list again when the team server login changes (the task pool names come from it).
 */
class TaskListReloadListener implements PropertyChangeListener {
	final TaskListPanel panel;

	TaskListReloadListener(TaskListPanel panel) {
		this.panel = panel;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Deferred to the event dispatch thread, whatever thread fires the login change; the list
		// reloads before the details refresh.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				panel.reload();
				panel.refreshDetails();
			}
		});
	}
}
