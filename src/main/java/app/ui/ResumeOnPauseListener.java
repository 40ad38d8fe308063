/*
 * Waits for a "paused" property change from the simulation runner. It then deregisters, refreshes
 * the panel's controls and fires the stored action with a null event, so the action runs only once
 * per registration.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

class ResumeOnPauseListener implements PropertyChangeListener {
	private final SimulationPanel panel;
	private final SimulationRunner source;
	private final AbstractAction action;

	ResumeOnPauseListener(SimulationPanel p, SimulationRunner qip,
			AbstractAction a) {
		panel = p;
		source = qip;
		action = a;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if("paused".equals(evt.getPropertyName())) {
			source.removeListener(this);
			panel.updateControls();
			action.actionPerformed(null);
		}
	}
}
