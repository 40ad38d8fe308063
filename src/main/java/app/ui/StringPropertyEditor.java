package app.ui;

import java.awt.Component;

import javax.swing.JTextField;

/**
 * Edits a string property in a text field.
 */
public class StringPropertyEditor implements PropertyItem {
	private final JTextField textField;

	public StringPropertyEditor(String value) {
		// A null value shows as an empty field. 20 is the field's width in columns.
		this(new JTextField(value == null ? "" : value, 20));
	}

	/** Edits with a text field placed elsewhere (such as the specification's name field). */
	public StringPropertyEditor(JTextField textField) {
		this.textField = textField;
	}

	public JTextField getTextField() {
		return textField;
	}

	public Component getComponent() {
		return textField;
	}
}
