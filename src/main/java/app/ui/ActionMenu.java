package app.ui;

import javax.swing.JMenu;

/**
 * A submenu of action items.
 */
public class ActionMenu extends JMenu {

	public ActionMenu(String text) {
		super(text);
	}

	public void setMenuMnemonic(char key) {
		// 'f' and 'F' give the same mnemonic.
		setMnemonic(Character.toUpperCase(key));
	}
}
