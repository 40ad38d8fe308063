package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

/** The model validator's Garbage Collection menu: its items work only on an open project. */
public class GarbageMenuListener extends ProjectMenuListener {

	private final JMenu garbageMenu;

	public GarbageMenuListener(ModelValidator validator, JMenu garbageMenu) {
		super(validator);
		this.garbageMenu = garbageMenu;
	}

	public void menuSelected(MenuEvent e) {
		// Checked each time the menu opens, so the items follow the project opening or closing.
		enableAll(garbageMenu, isProjectOpen());
	}
}
