/*
 * Resets the reminder spinner to 0, which through SpinnerChangeListener saves the value and shows
 * the pending hint.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener implements ActionListener {
	final RemindPanel panel;

	ClearActionListener(RemindPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		panel.daysSpinner.setValue(0);
	}
}
