/*
 * Compares the open project file with the team server's copy of the project that has the same
 * name. The server's text is written to a temporary project file, ProjectComparer writes its
 * result to a temporary report file, and the report is shown in a validator text area.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * Teamwork > Revision of the model validator: compares the open project file with the team
 * server's revision of the project (by name) and shows the differences.
 */
public class RevisionAction extends ValidatorTeamworkAction {

	public RevisionAction(ModelValidator validator) {
		super(validator);
	}

	protected void perform(Teamwork teamwork, Project project) throws IOException {
		String name = project.getInfo().getName();
		String content = getProjectFile(teamwork, name);
		// A null answer means the server has no such project; the user is told and no temporary
		// file is made.
		if (content == null) {
			JOptionPane.showMessageDialog(validator, "The team server has no project " + name);
			return;
		}
		File revision = File.createTempFile("revision", ModelContext2.EXTENSION);
		File report = File.createTempFile("revision", ".log");
		// The finally block deletes both temporary files whether the comparison succeeds or fails.
		try {
			Files.write(revision.toPath(), content.getBytes(StandardCharsets.UTF_8));
			new ProjectComparer(project.getFile(), revision, true, report.getAbsolutePath());
			JTextArea area = validator.openArea("Teamwork Revision");
			area.setText("Compare with the team server's " + name + "\n\n"
					+ new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));
		} catch (IOException ex) {
			// IOExceptions pass through unchanged; any other exception is wrapped so perform only
			// ever fails with IOException.
			throw ex;
		} catch (Exception ex) {
			throw new IOException(ex.getMessage(), ex);
		} finally {
			revision.delete();
			report.delete();
		}
	}
}
