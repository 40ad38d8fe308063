package app.ui;

/**
 * Hands out the program's controller and the project open in the workbench.
 */
public class ApplicationContext {
	private static final ApplicationContext instance = new ApplicationContext();

	private final ApplicationController controller = new ApplicationController();

	public static ApplicationContext getInstance() {
		return instance;
	}

	public ApplicationController getController() {
		return controller;
	}

	public ModelContext2 getProject() {
		return AppContext.getInstance().getWorkbench().getProjectContext();
	}
}
