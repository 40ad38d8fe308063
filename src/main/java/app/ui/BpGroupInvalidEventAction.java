/*
 * Forwards an action event to ModelValidator.checkBpGroupInvalidEvent, handing it the component
 * that fired the event.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > BPGroup contains invalid event of the model validator. */
public class BpGroupInvalidEventAction implements ActionListener {

	private final ModelValidator validator;

	public BpGroupInvalidEventAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The source is cast to Component, so an event fired by a non-component throws
		// ClassCastException.
		validator.checkBpGroupInvalidEvent((Component) e.getSource());
	}
}
