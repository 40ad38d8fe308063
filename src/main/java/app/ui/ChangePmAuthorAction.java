/*
 * Forwards an action event to ModelValidator.changePmAuthor, with the event source as the
 * component.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Change PM Author of the model validator. */
public class ChangePmAuthorAction implements ActionListener {

	private final ModelValidator validator;

	public ChangePmAuthorAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// Any source that isn't a Component throws ClassCastException here.
		validator.changePmAuthor((Component) e.getSource());
	}
}
