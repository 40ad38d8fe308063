package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** GoTo > File by Id of the model validator. */
public class FileByIdAction implements ActionListener {

	private final ModelValidator validator;

	public FileByIdAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The validator does all the work; this listener only forwards the menu event.
		validator.gotoFileById();
	}
}
