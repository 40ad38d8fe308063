/*
 * Reruns the panel's updateVisibility on every combo item event, both the deselection and the
 * selection of a type change.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ServerTypeListener implements ItemListener {
	final ServerRepositoryPanel owner;

	ServerTypeListener(ServerRepositoryPanel owner) {
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent e) {
		owner.updateVisibility();
	}
}
