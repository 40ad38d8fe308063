package app.ui;

/**
 * A project's settings, which reach the project's model context.
 */
public class ProjectSettings {
	private final ModelContext2 project;

	ProjectSettings(ModelContext2 project) {
		this.project = project;
	}

	public ModelContext3 getModelContext() {
		return project.getDiagramContext();
	}

	public DisplaySetting getDisplaySetting() {
		// Read from the context on each call; nothing is kept here.
		return project.displaySetting;
	}
}
