package app.ui;

/**
 * Told when a team server session closes (the user logs out).
 */
public abstract class SessionListener {
	/**
	 * Does nothing by default; a subclass overrides it to react to the close.
	 */
	public void sessionClosed(SessionEventSource session) {
	}
}
