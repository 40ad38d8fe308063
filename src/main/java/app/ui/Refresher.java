package app.ui;

import javax.swing.SwingUtilities;

/**
 * Reloads a use case list once after a burst of model changes.
 */
class Refresher {

	void schedule(final TaskListPanel panel) {
		// The flag stays set until the queued reload runs, so a burst of calls makes one reload.
		if (!panel.refreshing) {
			panel.refreshing = true;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					panel.refreshing = false;
					panel.refreshAll();
				}
			});
		}
	}
}
