package app.ui;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicEditorPaneUI;

/**
 * The look and feel's delegate for EditorPane components.
 */
public class LinuxEditorPaneUI extends BasicEditorPaneUI {

	/**
	 * Swing calls this by reflection; each component gets a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new LinuxEditorPaneUI();
	}
}
