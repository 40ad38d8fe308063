package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for the name the open project takes in the (empty) repository it is imported into.
 */
public class ImportProjectDialog extends BaseDialog {
	/** The user's choice: confirmed or not, and the project's name. */
	public static class Result {
		private final boolean confirmed;
		private final Project project;

		Result(boolean confirmed, Project project) {
			this.confirmed = confirmed;
			this.project = project;
		}

		public boolean isConfirmed() {
			return confirmed;
		}

		public Project getProject() {
			return project;
		}
	}

	/** The project to create in the repository. */
	public static class Project {
		private final String name;

		Project(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	// Made by createContentPane, which the base constructor calls.
	JTextField nameField;
	/**
	 * Null until OK or Cancel sets it.
	 */
	private Result result;

	public ImportProjectDialog(Session session, LoginResult login, ProjectRepository repository) {
		super(Messages.getInstance().translate("Import Project"),
				Messages.getInstance().translate("Import the open project into the repository at ") + repository.getHost() + ":" + repository.getPort(),
				DEFAULT_OPTION, null);
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		// With no open project the name starts empty.
		nameField.setText(project == null ? "" : project.getName());
		nameField.setName("projectName");
	}

	protected Component createContentPane() {
		// This runs inside the base constructor, before this class's field initializers. nameField
		// must stay without an initializer, or it would be cleared after this.
		nameField = new JTextField(24);
		JPanel panel = new JPanel(new BorderLayout(4, 0));
		panel.add(new JLabel(Messages.getInstance().translate("Project name:")), BorderLayout.WEST);
		panel.add(nameField, BorderLayout.CENTER);
		return panel;
	}

	protected void onOk() {
		String name = nameField.getText().trim();
		// A blank name keeps the dialog open.
		if (name.length() == 0) {
			DialogUtil.showMessage(this, Messages.getInstance().translate("Please enter the project name."));
			return;
		}
		result = new Result(true, new Project(name));
		// Close code 0 for OK, 1 for Cancel.
		close(0);
	}

	protected void onCancel() {
		result = new Result(false, null);
		close(1);
	}

	/** The choice, or null while the dialog is open or when it was closed otherwise. */
	public Result getResult() {
		return result;
	}
}
