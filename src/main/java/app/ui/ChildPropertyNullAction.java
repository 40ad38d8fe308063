/*
 * Forwards the menu event to the validator's child-property check, passing the event source, which
 * is cast and so must be a Component.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Child property contains NULL? of the model validator. */
public class ChildPropertyNullAction implements ActionListener {

	private final ModelValidator validator;

	public ChildPropertyNullAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.checkChildPropertyNull((Component) e.getSource());
	}
}
