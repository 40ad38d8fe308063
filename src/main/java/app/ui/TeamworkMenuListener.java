/*
 * Enables or disables the three Teamwork menu items each time the menu opens, according to whether
 * the validator's project is open.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;

/** The model validator's Teamwork menu: its items work only on an open project. */
public class TeamworkMenuListener extends ProjectMenuListener {

	private final JMenuItem revisionItem;
	private final JMenuItem fixItem;
	private final JMenuItem historyItem;

	public TeamworkMenuListener(ModelValidator validator, JMenuItem revisionItem, JMenuItem fixItem, JMenuItem historyItem) {
		super(validator);
		this.revisionItem = revisionItem;
		this.fixItem = fixItem;
		this.historyItem = historyItem;
	}

	/**
	 * The state is recomputed on every opening, so the items follow a project opened or closed
	 * between uses.
	 */
	public void menuSelected(MenuEvent e) {
		revisionItem.setEnabled(isProjectOpen());
		fixItem.setEnabled(isProjectOpen());
		historyItem.setEnabled(isProjectOpen());
	}
}
