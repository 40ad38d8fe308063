package app.ui;

/**
 * The project a diagram is shown in.
 */
public class ProjectView {
	private final ModelContext2 modelContext;

	public ProjectView(ModelContext2 modelContext) {
		this.modelContext = modelContext;
	}

	/**
	 * The context given at construction, never replaced.
	 */
	public ModelContext2 getModelContext() {
		return modelContext;
	}
}
