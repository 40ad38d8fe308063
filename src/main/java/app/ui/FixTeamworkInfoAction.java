package app.ui;

import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Teamwork > Fix Teamwork Information of the model validator: links the open project to a
 * repository project by giving it that project's name (Save As writes it).
 */
public class FixTeamworkInfoAction extends ValidatorTeamworkAction {

	public FixTeamworkInfoAction(ModelValidator validator) {
		super(validator);
	}

	protected void perform(Teamwork teamwork, Project project) throws IOException {
		String[] names = listProjects(teamwork);
		// An empty first name counts as no project at all.
		if (names.length == 0 || names[0].length() == 0) {
			JOptionPane.showMessageDialog(validator, "The team server holds no project.");
			return;
		}
		Object name = JOptionPane.showInputDialog(validator, "Team server project of this file", "Fix Teamwork Information",
				JOptionPane.QUESTION_MESSAGE, null, names, names[0]);
		// Choosing the name the project already has changes nothing.
		if (name != null && !name.equals(project.getInfo().getName())) {
			// Only the document attribute and modified flag change; the file is written on Save
			// As.
			project.getDocument().getDocumentElement().setAttribute("name", (String) name);
			project.setModified(true);
			// The title and controller follow the new name right away.
			validator.updateTitle((String) name);
			validator.controller.projectChanged();
		}
	}
}
