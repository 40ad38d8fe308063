/*
 * Rebuilds the Reopen submenu each time it is selected, with one numbered item per recent file
 * that opens that file through the validator.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;

/** File > Reopen of the model validator: one item a recent file, built when the menu opens. */
public class ReopenMenuListener extends ProjectMenuListener {

	private final JMenu reopenMenu;

	public ReopenMenuListener(ModelValidator validator, JMenu reopenMenu) {
		super(validator);
		this.reopenMenu = reopenMenu;
	}

	public void menuSelected(MenuEvent e) {
		// Clears the items from the previous opening so they are not added twice.
		reopenMenu.removeAll();
		File[] files = validator.recentFiles;
		for (int i = 0; files != null && i < files.length; i++) {
			// A final copy for each item, so the listener of item "2 ..." opens files[1] and not
			// whatever the loop ends on.
			final File file = files[i];
			JMenuItem item = new JMenuItem((i + 1) + " " + file.getAbsolutePath());
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					validator.openFile(file);
				}
			});
			reopenMenu.add(item);
		}
	}
}
