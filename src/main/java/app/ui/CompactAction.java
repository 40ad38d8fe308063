/*
 * Forwards each event to the given validator's compactProject, which does all the work; the event
 * itself is never read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** File > Compact of the model validator. */
public class CompactAction implements ActionListener {

	private final ModelValidator validator;

	public CompactAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.compactProject();
	}
}
