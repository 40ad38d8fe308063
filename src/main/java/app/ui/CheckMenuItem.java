/*
 * Check item used inside the scrolling grid of an AbstractCheckMenu.
 */
package app.ui;

import java.awt.Container;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

class CheckMenuItem extends JCheckBoxMenuItem {
	final AbstractCheckMenu owner;
	
	CheckMenuItem(AbstractCheckMenu owner, String text, Icon icon) {
		super(text, icon);
		this.owner = owner;
	}
	
	/**
	 * Reports the owning menu as parent instead of the grid that holds it;
	 * AbstractCheckMenu.isPointerOver makes up for the skipped scroll pane offset.
	 */
	@Override
	public Container getParent() {
		return owner;
	}
	
	@Override
	protected void processMouseEvent(MouseEvent e) {
		// A release on the check area toggles at once and repaints the grid; every other event,
		// including releases elsewhere, takes the normal path to listeners such as
		// ReleaseListener.
		if (e.getID() == MouseEvent.MOUSE_RELEASED && owner.isPointerOver(this)) {
			doClick(0);
			owner.scrollPane.repaint();
		}
		else {
			super.processMouseEvent(e);
		}
	}
}
