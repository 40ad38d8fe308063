package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Compare Projects > Number of elements of the model validator. */
public class NumberOfElementsAction implements ActionListener {

	private final ModelValidator validator;

	public NumberOfElementsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source is cast to Component. Any other source throws ClassCastException.
		validator.countElements((Component) e.getSource());
	}
}
