/*
 * Menu listener that passes each Garbage Collection > Clean click straight to the validator's
 * cleanGarbage.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Garbage Collection > Clean of the model validator. */
public class CleanAction implements ActionListener {

	private final ModelValidator validator;

	public CleanAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.cleanGarbage();
	}
}
