/*
 * Passes the event's source, cast to Component, to the validator's checkOperandContainsLifeline. A
 * source that is not a Component throws ClassCastException.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Operand contains Lifeline of the model validator. */
public class OperandLifelineAction implements ActionListener {

	private final ModelValidator validator;

	public OperandLifelineAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.checkOperandContainsLifeline((Component) e.getSource());
	}
}
