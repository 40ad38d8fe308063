package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Lifeline contains Operand of the model validator. */
public class LifelineOperandAction implements ActionListener {

	private final ModelValidator validator;

	public LifelineOperandAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The source is cast to Component, so this action must be fired from a component.
		validator.checkLifelineContainsOperand((Component) e.getSource());
	}
}
