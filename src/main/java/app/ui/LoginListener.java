package app.ui;

/**
 * Told when the user logs in to or out of the team server.
 */
public interface LoginListener {
	/**
	 * Called on login and on logout alike, with no argument telling which.
	 */
	void loginChanged();
}
