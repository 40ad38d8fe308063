/*
 * Menu listener that forwards each File > Close click to the validator's closeProject, which does
 * the work.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** File > Close of the model validator. */
public class CloseProjectAction implements ActionListener {

	private final ModelValidator validator;

	public CloseProjectAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.closeProject();
	}
}
