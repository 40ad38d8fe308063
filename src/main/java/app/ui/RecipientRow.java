/*
 * Groups the name field, email field and remove button of one recipient line.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JTextField;

class RecipientRow {
	JTextField nameField;
	JTextField emailField;
	JButton removeButton;
	final ShareDiagramDialog owner;
	RecipientRow(ShareDiagramDialog owner) {
		this.owner = owner;
	}
}
