package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

/**
 * The look and feel's delegate for RadioButton components.
 */
public class LinuxRadioButtonUI extends BasicRadioButtonUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxRadioButtonUI();
	}
}
