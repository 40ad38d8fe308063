package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > No Used Models of the model validator. */
public class NoUsedModelsAction implements ActionListener {

	private final ModelValidator validator;

	public NoUsedModelsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event is not used, so the check runs the same from any trigger.
		validator.runNoUsedModelsCheck();
	}
}
