/*
 * Forwards each event to the given validator's compareProjects with false, the plain comparison;
 * CompareWithIdAction passes true instead.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Compare Projects > Compare of the model validator. */
public class CompareAction implements ActionListener {

	private final ModelValidator validator;

	public CompareAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.compareProjects(false);
	}
}
