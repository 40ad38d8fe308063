package app.ui;

import javax.swing.event.MenuListener;

/**
 * A listener of a submenu known by its key; the items it adds are named under that key.
 */
public abstract class NamedMenuListener implements MenuListener {
	private final String name;

	protected NamedMenuListener(String name) {
		// The name is fixed at construction.
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
