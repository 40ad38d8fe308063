package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextArea;

/** Ctrl+K in a model validator text tab: clears its text. */
public class ClearTextAction extends AbstractAction {

	private final ModelValidator validator;
	private final JTextArea area;

	public ClearTextAction(ModelValidator validator, JTextArea area) {
		this.validator = validator;
		this.area = area;
	}

	public void actionPerformed(ActionEvent e) {
		// Replaces the whole text with an empty one; the cleared text is not kept.
		area.setText("");
	}
}
