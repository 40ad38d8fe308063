/*
 * Wraps one JCheckBox, created with the label and the initial value. getCheckBox and getComponent
 * return that same box, so the caller reads the edited value from it.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;

/**
 * Edits a boolean property with a check box.
 */
public class BooleanPropertyEditor implements PropertyItem {
	private final JCheckBox checkBox;

	public BooleanPropertyEditor(String label, boolean value) {
		checkBox = new JCheckBox(label, value);
	}

	public JCheckBox getCheckBox() {
		return checkBox;
	}

	public Component getComponent() {
		return checkBox;
	}
}
