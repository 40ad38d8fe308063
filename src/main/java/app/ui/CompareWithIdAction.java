package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Compare Projects > Compare with consider id of the model validator. */
public class CompareWithIdAction implements ActionListener {

	private final ModelValidator validator;

	public CompareWithIdAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// true makes the comparison consider element ids.
		validator.compareProjects(true);
	}
}
