package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxUI;

/**
 * The look and feel's delegate for CheckBox components.
 */
public class LinuxCheckBoxUI extends BasicCheckBoxUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxCheckBoxUI();
	}
}
