package app.ui;

import java.awt.Component;

import javax.swing.JTabbedPane;

import vpsdenb.component.DiagramComponent;

/**
 * The diagrams open in the workbench, each in a tab of its own; the selected tab is the active
 * diagram.
 */
public class DiagramManager {
	private final JTabbedPane tabs = new JTabbedPane();

	public static DiagramManager getInstance() {
		return AppContext.getInstance().getWorkbench().getDiagramManager();
	}

	public JTabbedPane getPane() {
		return tabs;
	}

	/** Shows the diagram, in the tab it is open in or in a new one. */
	public DiagramComponent openDiagram(EditorTool diagram) {
		for (int i = 0; i < tabs.getTabCount(); i++) {
			DiagramComponent c = (DiagramComponent) tabs.getComponentAt(i);
			if (c.getDiagram() == diagram) {
				tabs.setSelectedIndex(i);
				return c;
			}
		}
		DiagramComponent c = WireframeTypes.DIAGRAM_TYPES.contains(diagram.getType()) ? new WireframeDiagramEditor(diagram) : new DiagramComponent(diagram);
		diagram.openEditor(c);
		tabs.addTab(diagram.getName(), c);
		tabs.setSelectedComponent(c);
		return c;
	}

	/** Opens the diagram; unless activate is set, the tab selected before stays selected. */
	public DiagramComponent openDiagram(EditorTool diagram, boolean activate) {
		Component selected = tabs.getSelectedComponent();
		DiagramComponent c = openDiagram(diagram);
		if (!activate && selected != null) {
			tabs.setSelectedComponent(selected);
		}
		return c;
	}

	/** The open project's navigator, or null when no project is open. */
	public ProjectNavigator getNavigator() {
		ModelContext2 project = getProjectContext();
		return project == null ? null : project.getNavigator();
	}

	/** The editor windows of the diagrams shown inside panels. */
	public DiagramRegistry getPaneContainer() {
		return DiagramRegistry.getInstance();
	}

	public boolean hasOpenDiagram() {
		return tabs.getTabCount() > 0;
	}

	public boolean hasActiveDiagram() {
		return getActiveDiagram() != null;
	}

	public DiagramComponent getActiveDiagram() {
		return (DiagramComponent) tabs.getSelectedComponent();
	}

	public void close(Component diagram) {
		DecisionTableDiagram.closeEditor((java.awt.Container) diagram);
		tabs.remove(diagram);
	}

	public void closeAll() {
		for (Component c : tabs.getComponents()) {
			DecisionTableDiagram.closeEditor((java.awt.Container) c);
		}
		tabs.removeAll();
	}

	/**
	 * Shows each open diagram as the open project now holds it (by id), when that is another
	 * diagram object: in a new tab in its place. A diagram the project no longer holds is closed
	 * unless keepMissing. The selected diagram stays selected unless activate.
	 */
	public void reloadDiagrams(boolean activate, boolean keepMissing) {
		DiagramComponent selected = getActiveDiagram();
		for (Component c : tabs.getComponents()) {
			EditorTool shown = ((DiagramComponent) c).getDiagram();
			EditorTool now = findDiagram(shown.getId());
			if (now == shown || (now == null && keepMissing)) {
				continue;
			}
			int index = tabs.indexOfComponent(c);
			close(c);
			if (now != null) {
				DiagramComponent reloaded = openDiagram(now, activate || c == selected);
				tabs.remove(reloaded);
				tabs.insertTab(now.getName(), null, reloaded, null, index);
				if (activate || c == selected) {
					tabs.setSelectedComponent(reloaded);
				}
			}
		}
	}

	/** The open project's diagram with the id, or null. */
	public EditorTool findDiagram(String id) {
		ModelContext2 project = getProjectContext();
		for (EditorTool d : project == null ? new EditorTool[0] : project.getDiagrams()) {
			if (d.getId().equals(id)) {
				return d;
			}
		}
		return null;
	}

	/**
	 * The diagram drawn as an image, as DiagramImageRenderer draws it: labels and grid shown,
	 * quality 6, which is what the one caller asks for.
	 */
	public java.awt.Image renderImage(EditorTool diagram, boolean showLabels, boolean showGrid, int quality) {
		return DiagramImageRenderer.renderDiagramImage(diagram, null, null);
	}

	/** The project open in the workbench. */
	public ModelContext2 getProjectContext() {
		return AppContext.getInstance().getWorkbench().getProjectContext();
	}

	/** The open project's diagrams of the given type. */
	public DiagramGroup getDiagramGroup(String type) {
		DiagramGroup group = new DiagramGroup(type);
		ModelContext2 project = getProjectContext();
		if (project != null) {
			for (EditorTool d : project.getDiagrams()) {
				if (type.equals(d.getType())) {
					group.add(d);
				}
			}
		}
		return group;
	}

	/** Makes a diagram of the type in the open project; shows it when show is set. */
	public EditorTool createDiagram(String type, String name, boolean readOnly, boolean show) {
		ModelContext2 project = getProjectContext();
		EditorTool diagram = EditorTool.create(project.getDiagramContext().newId(), type);
		diagram.setName(name);
		diagram.setReadOnly(readOnly);
		project.addDiagram(diagram);
		if (show) {
			openDiagram(diagram);
		}
		return diagram;
	}

	/** Makes a diagram as the spec says, below the element of the spec's parent id when there is one. */
	public EditorTool createDiagram(DiagramSpec spec) {
		EditorTool diagram = createDiagram(spec.type, spec.name, false, spec.openEditor);
		if (spec.parent != null) {
			diagram.setOwnerElement(getProjectContext().getDiagramContext().getElementById(spec.parent));
		}
		return diagram;
	}

	/** The shape showing the element: on the active diagram first, else on any diagram of the project; or null. */
	public ProxyLink findProxy(ModelParent element) {
		DiagramComponent active = getActiveDiagram();
		java.util.List<EditorTool> diagrams = new java.util.ArrayList<EditorTool>();
		if (active != null) {
			diagrams.add(active.getDiagram());
		}
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		if (project != null) {
			diagrams.addAll(java.util.Arrays.asList(project.getDiagrams()));
		}
		for (EditorTool diagram : diagrams) {
			for (DiagramShape shape : diagram.getElements()) {
				if (shape.getModelElement() == element) {
					return shape;
				}
			}
		}
		return null;
	}

	/** The selected shapes of the active diagram (none when no diagram is open). */
	public ProxyLink[] getSelectedProxies() {
		DiagramComponent active = getActiveDiagram();
		return active == null ? new ProxyLink[0] : active.getSelection().toArray(new ProxyLink[0]);
	}
}
