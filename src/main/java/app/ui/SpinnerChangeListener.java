/*
 * On each spinner change, saves the value (skipped while setTask loads) and then refreshes the
 * reminder hint.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerChangeListener implements ChangeListener {
	final RemindPanel panel;

	SpinnerChangeListener(RemindPanel panel) {
		this.panel = panel;
	}

	public void stateChanged(ChangeEvent e) {
		panel.applyRemindBefore();
		panel.updateHint();
	}
}
