package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

/**
 * The look and feel's delegate for PopupMenu components.
 */
public class LinuxPopupMenuUI extends BasicPopupMenuUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxPopupMenuUI();
	}
}
