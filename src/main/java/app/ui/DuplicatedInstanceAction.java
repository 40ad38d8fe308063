/*
 * Runs the validator's duplicated-instance check, passing the event source, which must be a
 * Component for the cast to succeed.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Duplicated Instance of the model validator. */
public class DuplicatedInstanceAction implements ActionListener {

	private final ModelValidator validator;

	public DuplicatedInstanceAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.checkDuplicatedInstance((Component) e.getSource());
	}
}
