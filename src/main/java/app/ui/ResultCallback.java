package app.ui;

/** Receives the answer of a request DiagramService ran in the background, on its worker thread. */
public interface ResultCallback<T> {
	/**
	 * Runs on the worker thread, so Swing updates must be passed to the event thread.
	 */
	void onResult(T result);

	void onError(Throwable error);
}
