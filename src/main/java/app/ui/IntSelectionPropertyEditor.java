package app.ui;

import java.awt.Component;

import javax.swing.JComboBox;

/**
 * Edits an int property by choosing one of its named values: the n-th name stands for n.
 */
public class IntSelectionPropertyEditor implements PropertyItem {
	private final JComboBox comboBox;

	public IntSelectionPropertyEditor(String[] names, int value) {
		comboBox = new JComboBox(names);
		// A value out of range selects nothing instead of throwing: 5 with three names selects
		// nothing.
		comboBox.setSelectedIndex(value >= 0 && value < names.length ? value : -1);
	}

	public JComboBox getComboBox() {
		return comboBox;
	}

	public int getSelectedValue() {
		// -1 when nothing is selected.
		return comboBox.getSelectedIndex();
	}

	public Component getComponent() {
		return comboBox;
	}
}
