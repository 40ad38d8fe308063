/*
 * Adds a recipient row and re-lays out the dialog when a field gains focus, if the stored name
 * field is the last row's email field and the stored email text is not blank.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

class RowFocusListener implements FocusListener {
	final JTextField nameField;
	final JTextField emailField;
	final RecipientPanel controller;
	RowFocusListener(RecipientPanel controller, JTextField tf_name, JTextField tf_email) {
		this.controller = controller;
		this.nameField = tf_name;
		this.emailField = tf_email;
	}
	
	public void focusLost(FocusEvent e) { }

	public void focusGained(FocusEvent e) {
		if (nameField == ((RecipientRow) controller.rows.get(controller.rows.size()-1)).emailField && emailField.getText().trim().length() > 0) {
			controller.addRow();
			controller.dialog.contentPanel.setPreferredSize(null);
			controller.dialog.refreshLayout();
		}
	}
}
