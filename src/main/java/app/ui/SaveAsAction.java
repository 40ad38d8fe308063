/*
 * Hands each action event to the validator's saveAs; the event itself is never read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** File > Save As of the model validator. */
public class SaveAsAction implements ActionListener {

	private final ModelValidator validator;

	public SaveAsAction(ModelValidator validator) {
		this.validator = validator;
	}

	public void actionPerformed(ActionEvent e) {
		validator.saveAs();
	}
}
