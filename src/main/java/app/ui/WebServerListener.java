/*
 * Reruns the panel's updateVisibility whenever the web-server checkbox is checked or unchecked.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class WebServerListener implements ItemListener {
	final ServerRepositoryPanel owner;

	WebServerListener(ServerRepositoryPanel owner) {
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent e) {
		owner.updateVisibility();
	}
}
