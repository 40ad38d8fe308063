package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Relationship (Fix Invalid by Shape) of the model validator. */
public class RelationshipFixAction implements ActionListener {

	private final ModelValidator validator;

	public RelationshipFixAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source becomes the parent of what the check shows, so a source that is not a
		// Component throws ClassCastException.
		validator.checkRelationshipsFix((Component) e.getSource());
	}
}
