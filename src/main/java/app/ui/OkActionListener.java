/*
 * Handles the Cancel/Apply item: applies only after a check-area change and when something is
 * selected or the menu allows empty; otherwise cancels.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkActionListener implements ActionListener {
	final AbstractCheckMenu owner;

	OkActionListener(AbstractCheckMenu owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		if (owner.changed && (owner.allowEmpty() || !owner.getSelectedValues().isEmpty())) {
			owner.onApply();
		}
		else {
			owner.onCancel();
		}
	}
}
