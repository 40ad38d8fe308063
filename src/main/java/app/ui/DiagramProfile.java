package app.ui;

/**
 * A wireframe diagram of a project as the state models see it: it makes the models of its states.
 */
public class DiagramProfile {
	private final ModelContext2 project;
	private final EditorTool diagram;

	public DiagramProfile(ModelContext2 project, EditorTool diagram) {
		this.project = project;
		this.diagram = diagram;
	}

	public ModelContext2 getProject() {
		return project;
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	/**
	 * Looked up through the project on each call; nothing is cached here.
	 */
	StateStore getStates() {
		return project.getProject().getStates();
	}

	/** An empty model, not yet of any state (see ModelInstance.reopen). */
	public ModelInstance newModel(boolean writable) {
		// Passes this profile as owner, so the model reaches the project and diagram through it.
		return new ModelInstance(this, null, null, writable);
	}
}
