package app.ui;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/** Enables a model validator menu's items when it opens: only while a project is open. */
public abstract class ProjectMenuListener implements MenuListener {

	protected final ModelValidator validator;

	protected ProjectMenuListener(ModelValidator validator) {
		this.validator = validator;
	}

	/**
	 * A project counts as open while the validator's controller returns one.
	 */
	protected boolean isProjectOpen() {
		return validator.controller.getProject() != null;
	}

	/**
	 * Every component of the popup gets the same state, separators included.
	 */
	protected void enableAll(JMenu menu, boolean enabled) {
		Component[] items = menu.getMenuComponents();
		for (int i = 0; i < items.length; i++) {
			items[i].setEnabled(enabled);
		}
	}

	/**
	 * Nothing happens on close; the items keep their state until the menu next opens.
	 */
	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}
}
