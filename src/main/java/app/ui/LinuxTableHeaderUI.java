package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * The look and feel's delegate for TableHeader components.
 */
public class LinuxTableHeaderUI extends BasicTableHeaderUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxTableHeaderUI();
	}
}
