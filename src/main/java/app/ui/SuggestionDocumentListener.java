/*
 * Refreshes the suggestion list for one recipient row whenever the watched document changes in any
 * way: text inserted, text removed or attributes changed. Each change passes the row's name and
 * email fields to the panel.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SuggestionDocumentListener implements DocumentListener {
	final JTextField nameField;
	final JTextField emailField;
	final RecipientPanel controller;
	
	SuggestionDocumentListener(RecipientPanel controller, JTextField nameField, JTextField emailField) {
		this.controller = controller;
		this.nameField = nameField;
		this.emailField = emailField;
	}

	public void removeUpdate(DocumentEvent e) {
		controller.showSuggestions(nameField, emailField);	
	}
	
	public void insertUpdate(DocumentEvent e) {
		controller.showSuggestions(nameField, emailField);
	}
	
	public void changedUpdate(DocumentEvent e) {
		controller.showSuggestions(nameField, emailField);
	}
}
