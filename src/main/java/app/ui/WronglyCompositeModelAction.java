/*
 * Hands a click on to the model validator's wrongly composite model check, with the clicked
 * component as its parent.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Wrongly Composite Model of the model validator. */
public class WronglyCompositeModelAction implements ActionListener {

	private final ModelValidator validator;

	public WronglyCompositeModelAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The cast throws ClassCastException if the event source is not a Component.
		validator.checkWronglyCompositeModel((Component) e.getSource());
	}
}
