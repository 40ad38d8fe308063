package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Ctrl+O in the model validator: open a project file. */
public class OpenKeyAction extends AbstractAction {

	private final ModelValidator validator;

	public OpenKeyAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// This is the same call as File > Open, so both act alike.
		validator.promptOpen();
	}
}
