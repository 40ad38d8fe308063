/*
 * A toolbar button that builds a fresh popup from its model's actions on each click, so every
 * item's enabled state matches isAllowed at that moment. shouldShow lets callers hide the button
 * when none of its actions may run.
 */
package app.ui;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A toolbar button that opens a menu of commands.
 */
class MenuButton extends JButton {
	final ButtonMenuModel model;

	MenuButton(ButtonMenuModel model) {
		this.model = model;
		setMargin(new Insets(2, 2, 2, 2));
		setFocusable(false);
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JPopupMenu menu = new JPopupMenu();
				for (TaskAction action : MenuButton.this.model.actions) {
					JMenuItem item = new JMenuItem(action);
					item.setEnabled(action.isAllowed());
					menu.add(item);
				}
				// Drops the menu from the button's lower-left corner, just below it.
				menu.show(MenuButton.this, 0, getHeight());
			}
		});
	}

	/** True while one of its commands can run. */
	boolean shouldShow() {
		// An empty action list gives false.
		for (TaskAction action : model.actions) {
			if (action.isAllowed()) {
				return true;
			}
		}
		return false;
	}
}
