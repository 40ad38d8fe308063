/*
 * Runs the model validator's relationship check each time the menu action fires, using the
 * validator given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Relationship (Delete Invalid) of the model validator. */
public class RelationshipDeleteAction implements ActionListener {

	private final ModelValidator validator;

	public RelationshipDeleteAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.runRelationshipsCheck();
	}
}
