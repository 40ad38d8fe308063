/*
 * Whenever the credentials panel toggle changes state, queues a LayoutRefreshTask, so the panel
 * lays itself out again after the current event is done.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.SwingUtilities;

class CredentialsListener implements ItemListener {
	final ServerRepositoryPanel owner;

	CredentialsListener(ServerRepositoryPanel owner) {
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent e) {
		SwingUtilities.invokeLater(new LayoutRefreshTask(this));
	}
}
