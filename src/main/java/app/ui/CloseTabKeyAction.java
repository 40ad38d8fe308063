package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Ctrl+W in the model validator: closes the text tab. */
public class CloseTabKeyAction extends AbstractAction {

	private final ModelValidator validator;

	public CloseTabKeyAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// Closes the current text tab; result tabs use CloseResultTabKeyAction.
		validator.closeCurrentTab();
	}
}
