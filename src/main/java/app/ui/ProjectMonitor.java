package app.ui;

/**
 * Told that a project was loaded into a context (DbProjectListener): the reset handler (ViewResetter)
 * resets what shows the project before.
 */
class ProjectMonitor {
	private final ResetHandler resetHandler;

	ProjectMonitor(ResetHandler resetHandler) {
		this.resetHandler = resetHandler;
	}

	/**
	 * The loaded project is not looked at; any load resets the views.
	 */
	void projectLoaded(ModelContext2 project) {
		resetHandler.reset();
	}
}
