package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * The look and feel's delegate for TabbedPane components.
 */
public class LinuxTabbedPaneUI extends BasicTabbedPaneUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxTabbedPaneUI();
	}
}
