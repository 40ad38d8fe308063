package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Generic Resource Shapes of the model validator. */
public class GenericShapesAction implements ActionListener {

	private final ModelValidator validator;

	public GenericShapesAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The check runs in the validator; this only forwards the menu command.
		validator.runGenericShapesCheck();
	}
}
