/*
 * Selects the panel's custom-port radio whenever text is inserted into the port number field;
 * deletions and attribute changes leave the radios unchanged.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class PortDocumentListener implements DocumentListener {
	final ServerRepositoryPanel owner;

	PortDocumentListener(ServerRepositoryPanel owner) {
		this.owner = owner;
	}

	public void changedUpdate(DocumentEvent e) {
	}

	public void insertUpdate(DocumentEvent e) {
		if(!owner.customPortRadio.isSelected()) {
			owner.customPortRadio.setSelected(true);
		}
	}

	public void removeUpdate(DocumentEvent e) {
	}
}
