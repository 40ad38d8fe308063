package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

/**
 * The look and feel's delegate for CheckBoxMenuItem components.
 */
public class LinuxCheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxCheckBoxMenuItemUI();
	}
}
