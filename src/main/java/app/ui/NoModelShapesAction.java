/*
 * Hands each fired action to the validator's no-model-shapes check.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > No Model Shapes of the model validator. */
public class NoModelShapesAction implements ActionListener {

	private final ModelValidator validator;

	public NoModelShapesAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The source is cast to Component, so the event must come from a Swing component.
		validator.checkNoModelShapes((Component) e.getSource());
	}
}
