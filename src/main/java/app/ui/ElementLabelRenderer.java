package app.ui;

import javax.swing.JLabel;

/**
 * Shows a model element in a label: its name, or nothing for no element.
 */
public class ElementLabelRenderer {
	public static void render(ModelElement element, JLabel label) {
		// A non-null element shows its toString text. Null clears the label.
		label.setText(element == null ? "" : String.valueOf(element));
	}
}
