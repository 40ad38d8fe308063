/*
 * Builds one label-and-field row: the label, whose mnemonic moves focus to the field, is handed to
 * the row group and placed west of the field in the panel that getComponent returns.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A row of a detail panel with a label and a text field.
 */
public class TextRow {
	/**
	 * A horizontal gap of 4 pixels separates the label from the field.
	 */
	private final JPanel panel = new JPanel(new BorderLayout(4, 0));
	private final JTextField textField = new JTextField(20);

	public TextRow(RowGroup group, String label, char mnemonic) {
		JLabel title = new JLabel(label);
		title.setDisplayedMnemonic(mnemonic);
		title.setLabelFor(textField);
		group.addLabel(title);
		panel.add(title, BorderLayout.WEST);
		panel.add(textField, BorderLayout.CENTER);
	}

	public JTextField getTextField() {
		return textField;
	}

	public Component getComponent() {
		return panel;
	}
}
