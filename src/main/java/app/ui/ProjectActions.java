package app.ui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import vpsdenb.component.DiagramComponent;

/**
 * The project commands of the File menu: printing the diagrams and the properties dialog.
 */
public class ProjectActions {
	private final ModelContext2 project;

	ProjectActions(ModelContext2 project) {
		this.project = project;
	}

	/** Whether the project's model and diagrams may be changed: not in an edition that only views. */
	public boolean isEditable() {
		return FeatureFlags.editable;
	}

	/**
	 * Opens the print preview of every diagram of the project, one a page; the active diagram
	 * gives the page format.
	 */
	public void print() {
		EditorTool[] diagrams = project.getDiagrams();
		DiagramComponent active = DiagramManager.getInstance().getActiveDiagram();
		// The active diagram sets the page format; without one the first diagram does, and with no
		// diagrams printTool is null.
		EditorTool printTool = active != null ? active.getDiagram() : diagrams.length > 0 ? diagrams[0] : null;
		PrintDocument document = new PrintDocument(diagrams, printTool);
		new PrintPreviewDialog(new Workspace(document), document, project.getName(),
				Messages.getInstance().translate("Page Options"), printTool).showDialog();
	}

	/** Shows the project's name, which the user may change, and its file. */
	public void showProperties() {
		JTextField name = new JTextField(project.getName(), 30);
		JPanel panel = new JPanel(new GridLayout(0, 1));
		panel.add(new JLabel(Messages.getInstance().translate("Project name")));
		panel.add(name);
		panel.add(new JLabel(Messages.getInstance().translate("File")));
		// A project that has no file shows "-".
		panel.add(new JLabel(project.getFile() == null ? "-" : project.getFile().getPath()));
		int reply = JOptionPane.showConfirmDialog(AppContext.getInstance().getWorkbench().getWindow(),
				panel, Messages.getInstance().translate("Project Properties"), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE);
		// Only OK with a different text renames the project and marks it modified; an unchanged
		// name leaves it unmodified.
		if (reply == JOptionPane.OK_OPTION && !name.getText().equals(project.getName())) {
			project.setName(name.getText());
			project.getProject().setModified(true);
		}
	}
}
