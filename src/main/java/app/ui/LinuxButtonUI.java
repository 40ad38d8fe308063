package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * The look and feel's delegate for Button components.
 */
public class LinuxButtonUI extends BasicButtonUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxButtonUI();
	}
}
