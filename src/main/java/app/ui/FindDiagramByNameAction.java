package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** GoTo > Find Diagram by Name of the model validator. */
public class FindDiagramByNameAction implements ActionListener {

	private final ModelValidator validator;

	public FindDiagramByNameAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The validator does all the work; this listener only forwards the menu event.
		validator.findDiagramByNameAction();
	}
}
