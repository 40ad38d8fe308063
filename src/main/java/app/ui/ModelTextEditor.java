package app.ui;

import javax.swing.JTextField;

/**
 * Edits the text of a tagged value of the model type.
 */
public class ModelTextEditor extends JTextField {

	public String getModelText() {
		String s = getText();
		// An empty field gives null rather than an empty string.
		return s.length() == 0 ? null : s;
	}
}
