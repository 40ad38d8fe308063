package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** GoTo > Diagram/DiagramElement by Address of the model validator. */
public class DiagramByAddressAction implements ActionListener {

	private final ModelValidator validator;

	public DiagramByAddressAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		// The validator does the lookup and the navigation itself.
		validator.gotoDiagramByAddress();
	}
}
