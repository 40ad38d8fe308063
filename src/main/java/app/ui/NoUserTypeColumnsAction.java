package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > No User Type Columns of the model validator. */
public class NoUserTypeColumnsAction implements ActionListener {

	private final ModelValidator validator;

	public NoUserTypeColumnsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source is cast to Component, so events from a non-component source throw
		// ClassCastException.
		validator.checkNoUserTypeColumns((Component) e.getSource());
	}
}
