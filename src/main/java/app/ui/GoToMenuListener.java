package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

/** The model validator's GoTo menu: its items work only on an open project. */
public class GoToMenuListener extends ProjectMenuListener {

	private final JMenu gotoMenu;

	public GoToMenuListener(ModelValidator validator, JMenu gotoMenu) {
		super(validator);
		this.gotoMenu = gotoMenu;
	}

	public void menuSelected(MenuEvent e) {
		// Rechecked each time the menu opens, so the items follow whether a project is open.
		enableAll(gotoMenu, isProjectOpen());
	}
}
