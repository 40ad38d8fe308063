/*
 * Brackets model changes in one batch of the current project; begin and end each look the project
 * up again on every call.
 */
package app.ui;

/**
 * Groups model changes into one batch of the open project (ProjectFile.startBatch/endBatch).
 */
public class ModelTransactions {
	private static final ModelTransactions instance = new ModelTransactions();

	public static ModelTransactions getInstance() {
		return instance;
	}

	public void begin() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		// With no project open, the call does nothing.
		if (project != null) {
			project.getProject().startBatch();
		}
	}

	public void end() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project != null) {
			project.getProject().endBatch();
		}
	}
}
