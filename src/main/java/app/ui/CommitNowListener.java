/*
 * Opens a commit dialog for the host's session when the Commit Now button is pressed, anchored to
 * the pressed component and given the no-topics view's id.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ActionListener for "Commit Now" button implemented in <code>NoTopicsView</code>.
 *
 */
class CommitNowListener implements ActionListener {
	CommitNowListener(NoTopicsView owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent ev) {
		CommitDialog dialog = new CommitDialog(owner.host.context.getSession());
		dialog.show((Component) ev.getSource(), owner.view.getId());
	}

	final NoTopicsView owner;
}
