package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A row of a detail panel with a label and a combo box of fixed choices.
 */
public class ComboRow {
	/**
	 * 4 pixels between label and combo box; the box takes the rest of the width.
	 */
	private final JPanel panel = new JPanel(new BorderLayout(4, 0));
	private final JComboBox comboBox;

	public ComboRow(RowGroup group, String[] items, String label, char mnemonic) {
		comboBox = new JComboBox(items);
		JLabel title = new JLabel(label);
		title.setDisplayedMnemonic(mnemonic);
		// Linking the label lets its mnemonic move focus to the combo box.
		title.setLabelFor(comboBox);
		group.addLabel(title);
		panel.add(title, BorderLayout.WEST);
		panel.add(comboBox, BorderLayout.CENTER);
	}

	public JComboBox getComboBox() {
		return comboBox;
	}

	public Component getComponent() {
		return panel;
	}
}
