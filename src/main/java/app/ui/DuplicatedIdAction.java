/*
 * Runs the validator's duplicated-id check, passing the event source, which must be a Component
 * for the cast to succeed.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Duplicated Id of the model validator. */
public class DuplicatedIdAction implements ActionListener {

	private final ModelValidator validator;

	public DuplicatedIdAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.checkDuplicatedId((Component) e.getSource());
	}
}
