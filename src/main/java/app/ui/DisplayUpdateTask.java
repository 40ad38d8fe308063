/*
 * Runnable that calls the editor's updateDisplay, queued by scheduleUpdate through invokeLater.
 */
package app.ui;

class DisplayUpdateTask implements Runnable {
	final WireframeEditor owner;

	DisplayUpdateTask(WireframeEditor parent) {
		this.owner = parent;
	}

	public void run() {
		this.owner.updateDisplay();
	}
}
