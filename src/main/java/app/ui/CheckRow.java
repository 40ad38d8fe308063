package app.ui;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * A row of a detail panel with one check box; an aligned row puts it under the labelled rows'
 * fields.
 */
public class CheckRow {
	private final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private final JCheckBox checkBox;

	public CheckRow(String toolTip, RowGroup group, boolean aligned, String label, char mnemonic) {
		if (aligned) {
			// An aligned row starts with an empty label handed to the group as its indent, so the
			// box lines up under the fields.
			javax.swing.JLabel spacer = new javax.swing.JLabel();
			group.addIndent(spacer);
			panel.add(spacer);
		}
		checkBox = new JCheckBox(label);
		checkBox.setMnemonic(mnemonic);
		checkBox.setToolTipText(toolTip);
		panel.add(checkBox);
	}

	public JCheckBox getCheckBox() {
		return checkBox;
	}

	public Component getComponent() {
		return panel;
	}
}
