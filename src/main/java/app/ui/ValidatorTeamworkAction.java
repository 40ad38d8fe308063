package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.swing.JOptionPane;

/**
 * A Teamwork item of the model validator: asks the team server, through the main window's login
 * (Team menu), about the repository's projects, the open project's among them.
 */
public abstract class ValidatorTeamworkAction implements ActionListener {

	protected final ModelValidator validator;

	protected ValidatorTeamworkAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The project is read before the login test, so with no project open nothing is shown, not
		// even the login prompt.
		Project project = validator.controller.getProject();
		Teamwork teamwork = ApplicationContext.getInstance().getController().teamwork;
		if (project == null) {
			return;
		}
		if (!teamwork.isLoggedIn()) {
			JOptionPane.showMessageDialog(validator, "Log in to the team server first (Team menu of the main window).");
			return;
		}
		// Only IOException is caught and shown; any other exception from perform goes on to the
		// event thread.
		try {
			perform(teamwork, project);
		} catch (IOException ex) {
			ErrorLog.log(ex);
			JOptionPane.showMessageDialog(validator, "Team server: " + ex.getMessage(), "Teamwork", JOptionPane.ERROR_MESSAGE);
		}
	}

	protected abstract void perform(Teamwork teamwork, Project project) throws IOException;

	/** The repository's project names. */
	protected static String[] listProjects(Teamwork teamwork) throws IOException {
		// A GET request, so there is no body.
		Teamwork.Answer answer = teamwork.send("GET", "/repository/projects", null);
		if (answer.code != 200) {
			throw new IOException(answer.text);
		}
		// The line marking that projects may be created is removed before splitting, so it is
		// never listed as a project. An empty answer still gives one empty name.
		return answer.text.replace(TeamProjectService.CAN_CREATE + "\n", "").split("\n");
	}

	/** The repository's file of the project, or null when it holds none of that name. */
	protected static String getProjectFile(Teamwork teamwork, String name) throws IOException {
		// URLEncoder encodes form data, where a space becomes '+'. Replacing it makes a path
		// segment: "My Project" becomes "My%20Project". A literal '+' is already "%2B", so the
		// replacement leaves it alone.
		Teamwork.Answer answer = teamwork.send("GET", "/repository/projects/" + URLEncoder.encode(name, StandardCharsets.UTF_8.name()).replace("+", "%20"), null);
		// 404 means the repository has no project of that name, not a failure.
		if (answer.code == 404) {
			return null;
		}
		if (answer.code != 200) {
			throw new IOException(answer.text);
		}
		return answer.text;
	}
}
