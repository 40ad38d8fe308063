/*
 * Builds the requirements submenu. Three items hand all of the open project's Requirement elements
 * to the application's integration, and two work on the diagram in front after checking that one
 * is open. Each item is an action whose label is its translated name and whose job runs when the
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JOptionPane;

/**
 * The Team menu's A3 requirements items: they run the program's Integration on the open
 * project's requirements and on the active diagram.
 */
public class RequirementsMenu {

	/**
	 * The project's requirements are fetched inside each lambda, so they are read when an item
	 * fires, not when the menu is built, and elements added later are included.
	 */
	public static JMenu create() {
		final Messages m = Messages.getInstance();
		JMenu menu = new JMenu(m.translate("A\u00B3 Requirements"));
		menu.add(item("Import Requirements", () -> integration().importRequirements(RequirementsIntegration.projectRequirements())));
		menu.add(item("Update Requirements", () -> integration().updateRequirements(RequirementsIntegration.projectRequirements())));
		menu.add(item("Take Changes from Server", () -> integration().pushRequirementChanges(RequirementsIntegration.projectRequirements())));
		menu.addSeparator();
		menu.add(item("Link Diagram as Artifact", () -> {
			EditorTool diagram = activeDiagram();
			if (diagram != null) {
				// The boolean from linkArtifact picks both the message text and whether it shows
				// as information or as a warning.
				boolean linked = integration().linkArtifact(diagram);
				DialogUtil.showMessageDialog(window(), m.translate(linked ? "The diagram is linked to the A\u00B3 server." : "The diagram could not be linked."),
						m.translate("A\u00B3 Requirements"), linked ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.WARNING_MESSAGE);
			}
		}));
		menu.add(item("Add A\u00B3 Reference to Diagram...", () -> {
			EditorTool diagram = activeDiagram();
			if (diagram != null) {
				integration().addReferences(diagram);
			}
		}));
		return menu;
	}

	/**
	 * Casts the context's integration, so an integration of another type there throws
	 * ClassCastException when an item runs.
	 */
	private static RequirementsIntegration integration() {
		return (RequirementsIntegration) ApplicationContext.getInstance().getIntegration();
	}

	private static java.awt.Component window() {
		return AppContext.getInstance().getWorkbench().getWindow();
	}

	/** The diagram open in front, or null after telling the user to open one. */
	private static EditorTool activeDiagram() {
		// With no active diagram the user is told to open one and null comes back; both diagram
		// items check for null and then do nothing.
		if (DiagramManager.getInstance().hasActiveDiagram()) {
			return DiagramManager.getInstance().getActiveDiagram().getDiagram();
		}
		DialogUtil.showMessageDialog(window(), Messages.getInstance().translate("Open a diagram first."),
				Messages.getInstance().translate("A\u00B3 Requirements"), JOptionPane.INFORMATION_MESSAGE);
		return null;
	}

	/**
	 * Wraps a job in an anonymous action; the name is translated once, when the menu is built.
	 */
	private static AbstractAction item(String name, final Runnable job) {
		return new AbstractAction(Messages.getInstance().translate(name)) {
			public void actionPerformed(ActionEvent e) {
				job.run();
			}
		};
	}
}
