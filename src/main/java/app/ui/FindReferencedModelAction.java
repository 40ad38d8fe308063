package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** GoTo > Find Referenced Model by Id of the model validator. */
public class FindReferencedModelAction implements ActionListener {

	private final ModelValidator validator;

	public FindReferencedModelAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The validator does all the work; this listener only forwards the menu event.
		validator.findReferencedModelAction();
	}
}
