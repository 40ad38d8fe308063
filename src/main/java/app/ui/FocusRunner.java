/*
 * Puts keyboard focus on the text field of the panel's reminder spinner, leaving other editor
 * types alone; focusEditor runs it through invokeLater.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.JSpinner;

class FocusRunner implements Runnable {
	final RemindPanel panel;

	FocusRunner(RemindPanel panel) {
		this.panel = panel;
	}

	public void run() {
		JComponent editor = panel.daysSpinner.getEditor();
		if (editor instanceof JSpinner.NumberEditor) {
			((JSpinner.NumberEditor)editor).getTextField().requestFocus();
		}
	}
}
