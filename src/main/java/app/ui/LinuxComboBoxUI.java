package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * The look and feel's delegate for ComboBox components.
 */
public class LinuxComboBoxUI extends BasicComboBoxUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxComboBoxUI();
	}
}
