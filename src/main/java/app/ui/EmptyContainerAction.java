/*
 * Action listener that runs the validator's empty-container check, handing it the event's source
 * as the component.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Empty ModelRelationship/PM Container of the model validator. */
public class EmptyContainerAction implements ActionListener {

	private final ModelValidator validator;

	public EmptyContainerAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The cast expects the event source to be a Component; any other source raises
		// ClassCastException.
		validator.checkEmptyContainer((Component) e.getSource());
	}
}
