/*
 * Lets the keyboard move through and pick from the suggestion popup of one recipient row, and
 * opens that popup with the down arrow when it is hidden.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

class SuggestionKeyListener extends KeyAdapter {
	final JTextField nameField;
	final JTextField emailField;
	final RecipientPanel controller;
	
	SuggestionKeyListener(RecipientPanel controller, JTextField nameField,
			JTextField tf_email) {
		this.controller = controller;
		this.nameField = nameField;
		this.emailField = tf_email;
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		// Up, Down and Enter are handled here only while the popup is visible; the selection is
		// read and written through the shared menu selection manager.
		if (controller.suggestionMenu != null && controller.suggestionMenu.isVisible()) {
			if (e.getKeyCode() == KeyEvent.VK_DOWN) {
				if (controller.suggestionMenu.getComponentCount() > 0){
					MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
					if (path != null && path.length >= 2) {
						// Only a path made of the popup plus one item is moved; a deeper path is
						// left as it is.
						if (path.length == 2) {
							int i = controller.suggestionMenu.getComponentIndex((Component)path[1]);
							// Example: with three items and the third (index 2) selected, i + 1 =
							// 3 is not below the count of 3, so the selection wraps to the first
							// item.
							if (i != -1 && controller.suggestionMenu.getComponentCount() > i + 1) {
								path[1] = (MenuElement) controller.suggestionMenu.getComponent(i+1);
								MenuSelectionManager.defaultManager().setSelectedPath(path);
							} else {
								 MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[]{controller.suggestionMenu, (MenuElement)controller.suggestionMenu.getComponent(0)});
							}
						}
					} else {
						 // When nothing is selected yet, Down starts at the first item.
						 MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[]{controller.suggestionMenu, (MenuElement)controller.suggestionMenu.getComponent(0)});
					}
				}
			} else if (e.getKeyCode() == KeyEvent.VK_UP) {
				if (controller.suggestionMenu.getComponentCount() > 0){
					MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
					if (path != null && path.length >= 2) {
						if (path.length == 2) {
							int i = controller.suggestionMenu.getComponentIndex((Component)path[1]);
							if (i != -1) {
								if (i == 0) { //rotate back
									MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[]{controller.suggestionMenu, (MenuElement)controller.suggestionMenu.getComponent(controller.suggestionMenu.getComponentCount()-1)});
								} else {
									path[1] = (MenuElement) controller.suggestionMenu.getComponent(i-1);
									MenuSelectionManager.defaultManager().setSelectedPath(path);
								}
							}
						}
					} else {
						// When nothing is selected yet, Up starts at the last item.
						MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[]{controller.suggestionMenu, (MenuElement)controller.suggestionMenu.getComponent(controller.suggestionMenu.getComponentCount()-1)});
					}
				} 
			} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				MenuElement[] elements = MenuSelectionManager.defaultManager().getSelectedPath();
				if (elements != null && elements.length > 0 && elements[elements.length-1] instanceof JMenuItem) {
					((JMenuItem)elements[elements.length-1]).doClick();
					MenuSelectionManager.defaultManager().clearSelectedPath();
				}
				// The event is consumed even when nothing is selected, so the text field does not
				// also act on Enter while the popup shows.
				e.consume();
			}
		} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			// With the popup hidden, Down asks the panel to show suggestions for this row.
			controller.showSuggestions(nameField, emailField);	
		}
	}
}
