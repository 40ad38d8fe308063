/*
 * Forwards each action event to the validator's checkDiagramLostChilds with the event's source,
 * which must be a Component or the cast throws ClassCastException.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Check > Diagram Lost Childs of the model validator. */
public class DiagramLostChildsAction implements ActionListener {

	private final ModelValidator validator;

	public DiagramLostChildsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.checkDiagramLostChilds((Component) e.getSource());
	}
}
