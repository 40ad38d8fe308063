package app.ui;

class ProjectSwitchTask extends ProjectLoadTask {
	/**
	 * A load task that also releases the diagram manager's resources when the load finishes.
	 */
	private final ApplicationController project;

	ProjectSwitchTask(ApplicationController owner, ModelContext2 dbProject,
			Session session, ProjectRepository r, ProgressMonitor progress) {
		super(dbProject, session, r, progress);
		project = owner;
	}

	@Override
	protected void finish() {
		// Release diagram resources first.
		project.getWorkbench().getDiagramManager().closeAll();
		// Call superclass implementation to finish up.
		super.finish();
	}
}
