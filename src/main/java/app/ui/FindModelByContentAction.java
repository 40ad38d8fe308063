package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** GoTo > Find Model by Content of the model validator. */
public class FindModelByContentAction implements ActionListener {

	private final ModelValidator validator;

	public FindModelByContentAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The validator does all the work; this listener only forwards the menu event.
		validator.findModelByContentAction();
	}
}
