/*
 * Lists the team server's projects in the validator's "Teamwork History" area under a line naming
 * the server URL. Each name is on its own line, with the open project's name marked by an asterisk
 * and the others indented two spaces.
 */
package app.ui;

import java.io.IOException;

import javax.swing.JTextArea;

/** Teamwork > History of the model validator: the repository's projects, the open one marked. */
public class HistoryAction extends ValidatorTeamworkAction {

	public HistoryAction(ModelValidator validator) {
		super(validator);
	}

	protected void perform(Teamwork teamwork, Project project) throws IOException {
		String[] names = listProjects(teamwork);
		StringBuffer text = new StringBuffer("Team server " + Teamwork.serverUrl() + "\n");
		for (int i = 0; i < names.length; i++) {
			// Empty project names are skipped.
			if (names[i].length() > 0) {
				text.append(names[i].equals(project.getInfo().getName()) ? "* " : "  ").append(names[i]).append('\n');
			}
		}
		JTextArea area = validator.openArea("Teamwork History");
		area.setText(text.toString());
	}
}
