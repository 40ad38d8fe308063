package app.ui;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;

/** The model validator's File menu: Compact and Close need an open project. */
public class CloseMenuListener extends ProjectMenuListener {

	private final JMenuItem compactItem;
	private final JMenuItem closeItem;

	public CloseMenuListener(ModelValidator validator, JMenuItem compactItem, JMenuItem closeItem) {
		super(validator);
		this.compactItem = compactItem;
		this.closeItem = closeItem;
	}

	public void menuSelected(MenuEvent e) {
		// Checked each time the menu opens, so the items follow the project state without any
		// extra listener.
		compactItem.setEnabled(isProjectOpen());
		closeItem.setEnabled(isProjectOpen());
	}
}
