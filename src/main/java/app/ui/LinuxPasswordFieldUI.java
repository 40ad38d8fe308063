package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPasswordFieldUI;

/**
 * The look and feel's delegate for PasswordField components.
 */
public class LinuxPasswordFieldUI extends BasicPasswordFieldUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxPasswordFieldUI();
	}
}
