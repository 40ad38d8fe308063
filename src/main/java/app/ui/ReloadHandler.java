package app.ui;

/**
 * Reloads what shows the open project once the project has been loaded again (ProjectLoadTask).
 */
public interface ReloadHandler {
	void reload();
}
