package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollPaneUI;

/**
 * The look and feel's delegate for ScrollPane components.
 */
public class LinuxScrollPaneUI extends BasicScrollPaneUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxScrollPaneUI();
	}
}
