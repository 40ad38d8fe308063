package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Operand NOT contained by CombinedFragment? of the model validator. */
public class OperandNotContainedAction implements ActionListener {

	private final ModelValidator validator;

	public OperandNotContainedAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source is cast to Component. Any other source throws ClassCastException.
		validator.checkCombinedFragmentOperand((Component) e.getSource());
	}
}
