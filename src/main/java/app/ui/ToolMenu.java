package app.ui;

import javax.swing.JMenu;

/**
 * A menu of a diagram frame's menu bar.
 */
public class ToolMenu extends JMenu {

	/**
	 * The text is the menu's title as it shows in the menu bar.
	 */
	public ToolMenu(String text) {
		super(text);
	}
}
