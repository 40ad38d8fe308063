package app.ui;

import javax.swing.SwingUtilities;

/**
 * Refreshes the detail pane of a use case list in the background while the list is open, each time
 * it is woken and every few seconds.
 */
class BackgroundWorker implements Runnable {
	static final long PERIOD = 5000;
	final TaskListPanel panel;
	/**
	 * Starts true so the first pass refreshes at once instead of waiting a full period.
	 */
	private boolean woken = true;

	BackgroundWorker(TaskListPanel panel) {
		this.panel = panel;
	}

	void wake() {
		synchronized (panel.lock) {
			woken = true;
			panel.lock.notifyAll();
		}
	}

	public void run() {
		try {
			while (true) {
				synchronized (panel.lock) {
					// Waits only when not woken, so a wake that comes during a refresh is kept for
					// the next pass.
					if (!woken) {
						panel.lock.wait(PERIOD);
					}
					woken = false;
					// Stops, clearing panel.worker, once the panel is gone and its list is empty.
					if (!panel.isDisplayable() && panel.model.getRowCount() == 0) {
						panel.worker = null;
						return;
					}
				}
				// The refresh runs on the event thread, outside the lock, and is skipped while the
				// panel is busy.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						if (!panel.busyFlag.isSet()) {
							panel.refreshDetails();
						}
					}
				});
			}
		} catch (Exception e) {
			synchronized (panel.lock) {
				panel.worker = null;
			}
		}
	}
}
