package app.ui;

/**
 * Hands out the program's controller and the project open in the workbench.
 */
public class ApplicationContext {
	private static final ApplicationContext instance = new ApplicationContext();

	private final ApplicationController controller = new ApplicationController();
	private Integration integration;

	public static ApplicationContext getInstance() {
		return instance;
	}

	public ApplicationController getController() {
		return controller;
	}

	/** The program's requirements server integration, made on first use. */
	public synchronized Integration getIntegration() {
		// synchronized, so threads racing on first use get the same integration.
		if (integration == null) {
			integration = new RequirementsIntegration();
		}
		return integration;
	}

	public ModelContext2 getProject() {
		// Looked up on each call, so it is the workbench's current project.
		return AppContext.getInstance().getWorkbench().getProjectContext();
	}
}
