/*
 * Removes the list's element through the given remover when Delete or Backspace is pressed, but
 * only while the panel allows adding and is not locked.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Delete or Backspace on a list item removes its element.
 */
class RemoveKeyListener extends KeyAdapter {
	final ModelElementListPanel panel;
	final RemoveItemListener remover;

	RemoveKeyListener(ModelElementListPanel panel, RemoveItemListener remover) {
		this.panel = panel;
		this.remover = remover;
	}

	public void keyPressed(KeyEvent e) {
		if ((e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE)
				&& panel.isAddEnabled() && !panel.isLocked()) {
			remover.removeElement();
		}
	}
}
