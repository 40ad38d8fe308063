package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > No Reference FK Columns of the model validator. */
public class NoReferenceFkAction implements ActionListener {

	private final ModelValidator validator;

	public NoReferenceFkAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// This check takes no component, so the event and its source are not used.
		validator.runNoReferenceFkCheck();
	}
}
