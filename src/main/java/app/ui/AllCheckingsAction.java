/*
 * Menu listener that asks the validator it was built with to run all of its checks each time it
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > All Checkings of the model validator. */
public class AllCheckingsAction implements ActionListener {

	private final ModelValidator validator;

	public AllCheckingsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.runAllChecks();
	}
}
