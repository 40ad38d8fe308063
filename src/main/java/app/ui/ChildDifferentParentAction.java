package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Child referenced by different parents of the model validator. */
public class ChildDifferentParentAction implements ActionListener {

	private final ModelValidator validator;

	public ChildDifferentParentAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source is cast to Component and owns any dialog; any other source throws
		// ClassCastException.
		validator.checkDuplicateChildDifferentParent((Component) e.getSource());
	}
}
