package app.ui;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The team server's project service of a session: lists the repository's projects and imports a
 * project into it (its saved file goes to the server under the name given).
 */
public class TeamProjectService {
	/** The line the server lists first when the user may create projects. */
	static final String CAN_CREATE = "+create";
	private final Session session;

	TeamProjectService(Session session) {
		this.session = session;
	}

	/** The repository's project names, after CAN_CREATE when the user may create one. */
	List<String> listProjects() throws IOException {
		Teamwork.Answer answer = session.getTeamwork().send("GET", "/repository/projects", null);
		if (answer.code != 200) {
			throw new IOException(answer.text);
		}
		List<String> names = new ArrayList<String>();
		// Trimming also drops the carriage return of CRLF lines, and blank lines are skipped. So
		// CAN_CREATE, when sent, stays the first element.
		for (String line : answer.text.split("\n")) {
			if (line.trim().length() > 0) {
				names.add(line.trim());
			}
		}
		return names;
	}

	/**
	 * Saves the project to its file and commits it as the repository project's next revision; false,
	 * committing nothing, when the project has no file yet or the server refuses.
	 */
	boolean commitProject(ModelContext2 project) throws IOException {
		// Without a file nothing is saved and nothing is sent. A failed save also returns before
		// the request.
		if (project.getFile() == null || !project.save(project.getFile(), null)) {
			return false;
		}
		// The file is read back after saving, so the server gets exactly what was written to disk,
		// as UTF-8.
		String content = new String(Files.readAllBytes(project.getFile().toPath()), StandardCharsets.UTF_8);
		// URLEncoder turns spaces into "+", which a path does not decode; "%20" keeps them. For
		// example "My Project" becomes "My%20Project".
		Teamwork.Answer answer = session.getTeamwork().send("POST", "/repository/projects/"
				+ java.net.URLEncoder.encode(project.getName(), StandardCharsets.UTF_8.name()).replace("+", "%20"), content);
		return answer.code == 200;
	}

	/**
	 * Saves the project (the open one when null) and imports it into the repository under the name;
	 * tells the user when it fails. True when imported.
	 */
	public boolean importProject(String name, ModelContext2 project, Component parent) {
		Messages m = Messages.getInstance();
		if (project == null) {
			project = ApplicationContext.getInstance().getProject();
		}
		String error = null;
		// Still null after the fallback when no project is open at all.
		if (project == null) {
			error = m.translate("Please open the project to import.");
		} else if (!project.save()) {
			error = m.translate("The project could not be saved.");
		} else {
			try {
				File file = project.getFile();
				String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
				// The name is the body's first line and the content follows. A name containing a
				// line break would be split into the content.
				Teamwork.Answer answer = session.getTeamwork().send("POST", "/repository/projects", name + "\n" + content);
				if (answer.code != 200) {
					error = answer.text;
				}
			} catch (IOException e) {
				ErrorLog.log(e);
				error = e.getMessage();
			}
		}
		if (error != null) {
			DialogUtil.showMessageDialog(parent, error, m.translate("Import Project"), javax.swing.JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
}
