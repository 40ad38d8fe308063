/*
 * Starts the validator's non-existing-referencings check on each action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Non-Existing Referencings of the model validator. */
public class NonExistingReferencingsAction implements ActionListener {

	private final ModelValidator validator;

	public NonExistingReferencingsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// No argument is passed, so the event's source may be any object.
		validator.runNonExistingReferencingsCheck();
	}
}
