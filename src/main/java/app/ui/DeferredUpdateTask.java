package app.ui;

/**
 * Runs a selection handler's pending update (its repaint) when the event queue reaches it.
 */
class DeferredUpdateTask implements Runnable {
	private final SelectionHandler handler;

	DeferredUpdateTask(SelectionHandler handler) {
		this.handler = handler;
	}

	public void run() {
		// It runs on whatever thread calls run. Queuing it is the caller's part.
		handler.update();
	}
}
