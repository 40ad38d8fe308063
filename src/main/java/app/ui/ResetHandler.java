package app.ui;

/**
 * Resets what shows the project before, once a project has been loaded (ProjectMonitor).
 */
public interface ResetHandler {
	/**
	 * Implementations reset their own view; nothing says which project was loaded.
	 */
	void reset();
}
