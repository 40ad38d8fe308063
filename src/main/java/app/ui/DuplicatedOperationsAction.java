/*
 * Runs the validator's duplicated-operations check, passing the event source, which must be a
 * Component for the cast to succeed.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Duplicated Operations of the model validator. */
public class DuplicatedOperationsAction implements ActionListener {

	private final ModelValidator validator;

	public DuplicatedOperationsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.checkDuplicatedOperations((Component) e.getSource());
	}
}
