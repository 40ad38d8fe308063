package app.ui;

import java.awt.Component;

/**
 * The dialog a list panel opens on its host: shows the host's panel; OK shows the host's and the
 * list's elements again.
 */
class HostDialogListener implements DialogCloseListener {
	final ModelElementListPanel panel;

	HostDialogListener(ModelElementListPanel panel) {
		this.panel = panel;
	}

	public Component getContent() {
		return panel.host.getPanel();
	}

	public void dialogClosed(int result) {
		// Only result 0 refreshes; the host is refreshed before the list.
		if (result == 0) {
			panel.host.refresh();
			panel.refresh();
		}
	}
}
