package app.ui;

/**
 * Hands out the project open in the workbench.
 */
public class ApplicationContext {
	private static final ApplicationContext instance = new ApplicationContext();

	public static ApplicationContext getInstance() {
		return instance;
	}

	public ModelContext2 getProject() {
		return AppContext.getInstance().getWorkbench().getProjectContext();
	}
}
