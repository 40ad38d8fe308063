package app.ui;

/**
 * Answers whether a project is open in the workbench, and hands out its file state.
 */
public class ProjectState {
	/**
	 * Holds no state; every answer asks the workbench anew.
	 */
	private static final ProjectState instance = new ProjectState();

	public static ProjectState getInstance() {
		return instance;
	}

	public boolean isOpen() {
		return AppContext.getInstance().getWorkbench().getProjectContext() != null;
	}

	public ProjectFile getProjectFile() {
		ModelContext2 project = AppContext.getInstance().getWorkbench().getProjectContext();
		// Null when no project is open.
		return project == null ? null : project.getProject();
	}
}
