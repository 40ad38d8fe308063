package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * The look and feel's delegate for OptionPane components.
 */
public class LinuxOptionPaneUI extends BasicOptionPaneUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxOptionPaneUI();
	}
}
