package app.ui;

/** Receives an opened topic, or why it could not be opened, on DiagramService's worker thread. */
public interface OpenCallback<T> {
	void onTopicOpened(T result);

	/**
	 * Also called on the worker thread, so hand UI work to the event thread.
	 */
	void onTopicFailed(Throwable error);
}
