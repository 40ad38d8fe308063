/*
 * Builds the requirements server dialogs: rows pairs translated labels with fields in a two-column
 * grid, build puts content above right-aligned OK and Cancel buttons, and confirm ends a dialog
 * with result 0.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Lays out the requirements server dialogs: labelled rows or one component above OK and Cancel
 * (Cancel closes without a result).
 */
class A3Form {

	/**
	 * Zero rows lets the grid grow to one row per label; fields needs at least as many entries as
	 * labels, and extra fields are left out.
	 */
	static JPanel rows(String[] labels, JComponent[] fields) {
		JPanel grid = new JPanel(new GridLayout(0, 2, 4, 4));
		for (int i = 0; i < labels.length; i++) {
			grid.add(new JLabel(Messages.getInstance().translate(labels[i])));
			grid.add(fields[i]);
		}
		return grid;
	}

	static void build(final ButtonDialog dialog, String title, JComponent content, ActionListener ok) {
		Messages m = Messages.getInstance();
		JButton okButton = new JButton(m.translate("OK"));
		okButton.setName("OK");
		okButton.addActionListener(ok);
		JButton cancel = new JButton(m.translate("Cancel"));
		cancel.setName("Cancel");
		// Cancel only closes, so it never sets the dialog's result.
		cancel.addActionListener(e -> dialog.closeDialog());
		dialog.setOkButton(okButton);
		dialog.setCancelButton(cancel);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancel);
		dialog.setLayout(new BorderLayout());
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		dialog.add(content, BorderLayout.CENTER);
		dialog.add(buttons, BorderLayout.SOUTH);
		dialog.setDialogTitle(m.translate(title));
	}

	static void confirm(ButtonDialog dialog) {
		// A result of 0 marks the OK path; Cancel closes without calling this.
		dialog.setResult(0);
		dialog.closeDialog();
	}
}
