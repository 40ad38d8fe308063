package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFormattedTextFieldUI;

/**
 * The look and feel's delegate for FormattedTextField components.
 */
public class LinuxFormattedTextFieldUI extends BasicFormattedTextFieldUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate of its own.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxFormattedTextFieldUI();
	}
}
