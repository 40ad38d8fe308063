package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Number of No Model Shapes (Teamwork Folder) of the model validator. */
public class NoModelShapesCountAction implements ActionListener {

	private final ModelValidator validator;

	public NoModelShapesCountAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source is cast to Component, so this listener only fits events fired by
		// components.
		validator.checkNoModelShapesCount((Component) e.getSource());
	}
}
