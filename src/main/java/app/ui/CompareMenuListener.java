package app.ui;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

/** The model validator's Compare Projects menu: its items work only on an open project. */
public class CompareMenuListener extends ProjectMenuListener {

	private final JMenu compareMenu;

	public CompareMenuListener(ModelValidator validator, JMenu compareMenu) {
		super(validator);
		this.compareMenu = compareMenu;
	}

	public void menuSelected(MenuEvent e) {
		// Checked each time the menu opens, so items follow a project opened or closed since.
		enableAll(compareMenu, isProjectOpen());
	}
}
