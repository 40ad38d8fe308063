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
		DiagramComponent c = new DiagramComponent(diagram);
		tabs.addTab(diagram.getName(), c);
		tabs.setSelectedComponent(c);
		return c;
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
		tabs.remove(diagram);
	}

	public void closeAll() {
		tabs.removeAll();
	}
}
