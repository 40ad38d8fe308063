package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Ctrl+F5 in a model's text tab: shows the model's text again as the project now holds it. */
public class RerunCheckAction extends AbstractAction {

	private final ModelValidator validator;
	private final OpenModel model;

	/**
	 * Both are kept for the action's lifetime, so it always reshows this one model.
	 */
	public RerunCheckAction(ModelValidator validator, OpenModel model) {
		this.validator = validator;
		this.model = model;
	}

	public void actionPerformed(ActionEvent e) {
		validator.controller.show(model);
	}
}
