/*
 * Calls the model validator's showProjectInfo on any action event; the validator is fixed when the
 * action is created.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Ctrl+I in the model validator: Project Info. */
public class InfoKeyAction extends AbstractAction {

	private final ModelValidator validator;

	public InfoKeyAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.showProjectInfo();
	}
}
