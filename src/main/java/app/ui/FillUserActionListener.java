/*
 * Fills one recipient row from a chosen suggestion and, when that row is the last one, grows the
 * list by one empty row.
 */
package app.ui;

import com.vp.postmania.model.TWKPostManiaUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

class FillUserActionListener implements ActionListener {
	final JTextField nameField;
	final JTextField emailField;
	final TWKPostManiaUser user;
	final RecipientPanel controller;
	FillUserActionListener(RecipientPanel controller, JTextField nameField,
			JTextField emailField, TWKPostManiaUser suggestion) {
		this.controller = controller;
		this.nameField = nameField;
		this.emailField = emailField;
		this.user = suggestion;
	}
	/**
	 * Both fields are made read-only, so the filled row keeps the suggested user's name and email.
	 */
	public void actionPerformed(ActionEvent ev) {
		nameField.setEditable(false);
		emailField.setEditable(false);
		nameField.setText(user.getName());
		emailField.setText(user.getEmail()); 
		//automatically add a new row when the last row was filled.
		if (nameField == ((RecipientRow) controller.rows.get(controller.rows.size()-1)).nameField) {
			controller.addRow();
			// Clearing the preferred size lets the dialog work out its size again for the added
			// row before focus moves to the new row's name field.
			controller.dialog.contentPanel.setPreferredSize(null);
			controller.dialog.refreshLayout();
			((RecipientRow) controller.rows.get(controller.rows.size()-1)).nameField.requestFocus();
		}
	}
}
