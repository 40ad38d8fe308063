package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;

/**
 * The model validator's Check menu: its items work only on an open project; the count of shapes
 * without model reads the project files of the open project's folder, so it also needs the folder.
 */
public class CheckMenuListener extends ProjectMenuListener {

	private final JMenu checkMenu;
	private final JMenuItem countItem;

	public CheckMenuListener(ModelValidator validator, JMenu checkMenu, JMenuItem countItem) {
		super(validator);
		this.checkMenu = checkMenu;
		this.countItem = countItem;
	}

	public void menuSelected(MenuEvent e) {
		enableAll(checkMenu, isProjectOpen());
		// The count item also needs a folder for the current file. isProjectOpen is checked first,
		// so getCurrentFile is not reached without a project.
		countItem.setEnabled(isProjectOpen() && validator.controller.getCurrentFile().getAbsoluteFile().getParentFile() != null);
	}
}
