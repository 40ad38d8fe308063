/*
 * Hands File > Open to the validator's promptOpen, the same call OpenKeyAction makes for Ctrl+O.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** File > Open of the model validator. */
public class OpenMenuAction implements ActionListener {

	private final ModelValidator validator;

	public OpenMenuAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.promptOpen();
	}
}
