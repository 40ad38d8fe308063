package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Model View Not Found of the model validator. */
public class ModelViewNotFoundAction implements ActionListener {

	private final ModelValidator validator;

	public ModelViewNotFoundAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source is handed on as the parent component, so it has to be a Component or
		// the cast fails.
		validator.checkModelViewNotFound((Component) e.getSource());
	}
}
