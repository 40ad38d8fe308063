package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Commits a diagram of the open project to the team server, after asking: the server then holds the
 * diagram's discussion. Tells the session's status listeners when done.
 */
public class CommitDialog {
	private final Session session;

	public CommitDialog(Session session) {
		this.session = session;
	}

	/** Asks, then commits the diagram; true when it was committed. */
	public boolean show(Component owner, String diagramId) {
		Messages msg = Messages.getInstance();
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		// Nothing is asked without an open project and a connected session.
		if (project == null || !session.isConnected()) {
			DialogUtil.showMessageDialog(owner, msg.translate("Log in to the team server to commit."), msg.translate("Commit"),
					JOptionPane.WARNING_MESSAGE);
			return false;
		}
		if (DialogUtil.confirm(owner, msg.translate("Commit the diagram to the team server?"), msg.translate("Commit"),
				JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return false;
		}
		try {
			// The saved project becomes the repository project's next revision (for comparing).
			new TeamProjectService(session).commitProject(project);
			// A null here returns false without a message and without marking the diagram
			// committed.
			if (session.getPostManiaService().openDiagram(project.getName(), diagramId, true, null) == null) {
				return false;
			}
		} catch (java.io.IOException e) {
			// Both failures show their message and leave the diagram unmarked.
			DialogUtil.showMessageDialog(owner, e.getMessage(), msg.translate("Commit"), JOptionPane.ERROR_MESSAGE);
			return false;
		} catch (ApiException e) {
			DialogUtil.showMessageDialog(owner, e.getMessage(), msg.translate("Commit"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// Recorded under the project's name, which CommittedDiagrams takes as the project id.
		session.getCommittedDiagrams().add(project.getName(), diagramId);
		// Listeners hear only of a commit that went through.
		session.fireStatusChanged();
		return true;
	}
}
