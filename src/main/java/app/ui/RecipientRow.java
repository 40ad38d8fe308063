package app.ui;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Holds the three widgets of one recipient line, so they can be found and removed together.
 */
class RecipientRow {
	JTextField nameField;
	JTextField emailField;
	JButton removeButton;
	final ShareDialog owner;
	RecipientRow(ShareDialog owner) {
		this.owner = owner;
	}
}
