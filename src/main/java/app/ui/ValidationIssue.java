package app.ui;

import java.awt.Component;

import javax.swing.JTextField;

/**
 * A fault in the input of an editor: its message, the component to show it at, the text field to
 * select and the editors it came from.
 */
public class ValidationIssue {
	/**
	 * Each field is set on its own and stays null until set, so readers must allow for null.
	 */
	private String message;
	private Component component;
	private JTextField textField;
	/**
	 * Typed Object so that any editor can be recorded as the source.
	 */
	private Object source;

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		message = value;
	}

	public Component getComponent() {
		return component;
	}

	public void setComponent(Component value) {
		component = value;
	}

	public JTextField getTextField() {
		return textField;
	}

	public void setTextField(JTextField value) {
		textField = value;
	}

	public Object getSource() {
		return source;
	}

	public void setSource(Object value) {
		source = value;
	}
}
