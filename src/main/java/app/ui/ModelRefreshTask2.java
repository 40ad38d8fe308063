package app.ui;

/**
 * Deferred display refresh posted to the event thread by scheduleUpdate.
 */
class ModelRefreshTask2 implements Runnable {
	final WireframeEditor owner;

	ModelRefreshTask2(WireframeEditor parent) {
		this.owner = parent;
	}

	public void run() {
		this.owner.updateDisplay();
	}
}
