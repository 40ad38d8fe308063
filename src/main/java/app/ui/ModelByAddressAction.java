package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** GoTo > Model by Address of the model validator. */
public class ModelByAddressAction implements ActionListener {

	private final ModelValidator validator;

	public ModelByAddressAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event itself is not read; every trigger does the same.
		validator.gotoModelByAddress();
	}
}
