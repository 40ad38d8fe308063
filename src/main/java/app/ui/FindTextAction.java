package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/** Ctrl+F in a model validator text tab: finds the next occurrence of a text, from the caret on. */
public class FindTextAction extends AbstractAction {

	private final ModelValidator validator;
	private final JTextArea area;
	private String text;

	public FindTextAction(ModelValidator validator, JTextArea area) {
		this.validator = validator;
		this.area = area;
	}

	public void actionPerformed(ActionEvent e) {
		// The last search text is offered again; cancel or empty input leaves it as it was.
		String find = JOptionPane.showInputDialog(validator, "Find", text);
		if (find == null || find.length() == 0) {
			return;
		}
		text = find;
		// Searching from the selection's end passes the current match, so repeating Find moves on.
		// The search is case-sensitive.
		int index = area.getText().indexOf(find, area.getSelectionEnd());
		if (index < 0) {
			// from the top again
			index = area.getText().indexOf(find);
		}
		if (index < 0) {
			JOptionPane.showMessageDialog(validator, "Not found: " + find);
		} else {
			// The selection ends after the match, so the next search starts past it.
			area.select(index, index + find.length());
		}
	}
}
