package app.ui;

/** The program's team server workspace: the discussion state of its session. */
public class PostManiaWorkspace {
	/** The name of the open project, or null when none is open. */
	public String getProjectName() {
		// The project is looked up on every call, so the answer follows whichever project is open
		// at that moment.
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		return project == null ? null : project.getName();
	}

	/** The element registry of the open project, or null when none is open. */
	public ModelContext3 getModelRepository() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		return project == null ? null : project.getDiagramContext();
	}

	public PostManiaManager getPostMania() {
		// The manager of the current session, since each session gets its own.
		return PostManiaManager.getInstance(Session.getInstance());
	}
}
