package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicColorChooserUI;

/**
 * The look and feel's delegate for ColorChooser components.
 */
public class LinuxColorChooserUI extends BasicColorChooserUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxColorChooserUI();
	}
}
