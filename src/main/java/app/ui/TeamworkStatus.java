package app.ui;

/**
 * Whether the user is logged in to the team server and whether it offers the task service.
 */
public interface TeamworkStatus {
	boolean isLoggedIn();

	/**
	 * Teamwork resets this to false on logout, and a successful login sets it again.
	 */
	boolean isTaskSupported();
}
