package app.ui;

/**
 * Told of the open project's events: saved, opened, closed, renamed, modified, reloaded, its data
 * type settings changed, and licence changes.
 */
public interface ProjectEventHandler {
	String getProjectName();

	/**
	 * Called with the name given for the data type settings that changed.
	 */
	void dataTypesChanged(String modelName);

	void licenseChanged();

	void projectSaved();

	void projectOpened();

	void projectClosed();

	void projectRenamed();

	void projectModified();

	void projectReloaded();
}
