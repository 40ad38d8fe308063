package app.ui;

/**
 * A session that tells its listeners when it closes.
 */
public interface SessionEventSource {
	/**
	 * A listener added here is told through sessionClosed when this session closes.
	 */
	void addListener(SessionListener listener);

	void removeListener(SessionListener listener);
}
