package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * The look and feel's delegate for ToggleButton components.
 */
public class LinuxToggleButtonUI extends BasicToggleButtonUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxToggleButtonUI();
	}
}
