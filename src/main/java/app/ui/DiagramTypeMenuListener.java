/*
 * Adds one disabled, selected radio item naming the editor's diagram type to a submenu the first
 * time it opens.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Fills the Diagram Type submenu when it opens: the diagram's type, selected.
 */
class DiagramTypeMenuListener implements MenuListener {
	final DiagramPopupMenu diagramMenu;

	DiagramTypeMenuListener(DiagramPopupMenu diagramMenu) {
		this.diagramMenu = diagramMenu;
	}

	public void menuSelected(MenuEvent e) {
		JMenu menu = (JMenu) e.getSource();
		// The listener removes itself first, so reopening the menu adds no second item.
		menu.removeMenuListener(this);
		JRadioButtonMenuItem item = new JRadioButtonMenuItem(diagramMenu.editor.getType(), true);
		item.setEnabled(false);
		menu.add(item);
	}

	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}
}
