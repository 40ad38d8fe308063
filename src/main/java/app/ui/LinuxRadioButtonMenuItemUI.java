package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonMenuItemUI;

/**
 * The look and feel's delegate for RadioButtonMenuItem components.
 */
public class LinuxRadioButtonMenuItemUI extends BasicRadioButtonMenuItemUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate of its own.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxRadioButtonMenuItemUI();
	}
}
