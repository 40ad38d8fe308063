package app.ui;

import java.awt.Component;

/**
 * The main window, the project open in it and the diagrams open on it.
 */
public class Workbench {
	private Component window;
	private ModelContext2 project = new ModelContext2();
	private final DiagramManager diagramManager = new DiagramManager();

	public Component getWindow() {
		return window;
	}

	void setWindow(Component value) {
		window = value;
	}

	public ModelContext2 getProjectContext() {
		return project;
	}

	/** Makes the project the open one; null closes the open project and its diagrams. */
	public void setProjectContext(ModelContext2 value) {
		diagramManager.closeAll();
		project = value;
	}

	public DiagramManager getDiagramManager() {
		return diagramManager;
	}
}
