/*
 * Finishes a mouse release on a grid item outside its check area by clicking the item and clearing
 * the menu selection path, which closes the menu; with no selected path nothing happens.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

class ReleaseListener extends MouseAdapter {
	final JCheckBoxMenuItem item;
	final AbstractCheckMenu owner;
	
	ReleaseListener(AbstractCheckMenu owner, JCheckBoxMenuItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		MenuElement[] mes = MenuSelectionManager.defaultManager().getSelectedPath();
		if (mes != null && mes.length > 0) {
			item.doClick();
			MenuSelectionManager.defaultManager().clearSelectedPath();
		}
	}
}
