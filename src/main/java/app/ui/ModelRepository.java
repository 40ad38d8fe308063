package app.ui;

/**
 * The open project's elements as the decision table editor reaches them: the project and the
 * refresh of a diagram shown in the workbench.
 */
public class ModelRepository {
	private final ModelContext2 project;

	public ModelRepository(ModelContext2 project) {
		this.project = project;
	}

	public ModelContext2 getProject() {
		return project;
	}

	/** Shows the diagram's current name on its tab and repaints it. */
	public void refreshElement(EditorTool diagram) {
		javax.swing.JTabbedPane tabs = DiagramManager.getInstance().getPane();
		// Every tab showing this diagram is updated, not just the first.
		for (int i = 0; i < tabs.getTabCount(); i++) {
			java.awt.Component c = tabs.getComponentAt(i);
			// Other tab components are skipped; diagrams are matched by identity.
			if (c instanceof vpsdenb.component.DiagramComponent
					&& ((vpsdenb.component.DiagramComponent) c).getDiagram() == diagram) {
				tabs.setTitleAt(i, diagram.getName());
				c.repaint();
			}
		}
	}
}
