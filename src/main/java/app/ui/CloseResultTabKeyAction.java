package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Ctrl+W in the result tabs: closes the result tab. */
public class CloseResultTabKeyAction extends AbstractAction {

	private final ModelValidator validator;

	public CloseResultTabKeyAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// Closes only the current result tab; Ctrl+Shift+W closes all of them.
		validator.closeCurrentResultTab();
	}
}
