package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Starts the program: the workbench and its main window, whose menus lead to every command.
 */
public class Launcher {

	public static void launch() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				createWindow().setVisible(true);
			}
		});
	}

	static JFrame createWindow() {
		final Workbench workbench = AppContext.getInstance().getWorkbench();
		JFrame frame = new JFrame(EditionPaths.getDisplayProductName());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		workbench.setWindow(frame);

		JMenu file = new JMenu(Messages.getInstance().translate("File"));
		file.add(new cifq());
		file.addSeparator();
		file.add(new cifp());
		file.add(new cifo());
		file.addSeparator();
		file.add(new cifn());
		file.addSeparator();
		JMenu importMenu = new JMenu(Messages.getInstance().translate("Import"));
		importMenu.add(new AbstractAction(Messages.getInstance().translate("EA Project...")) {
			public void actionPerformed(ActionEvent e) {
				ProjectImporter.importProject(workbench.getProjectContext(), workbench.getWindow(), null);
			}
		});
		file.add(importMenu);
		file.add(new cifm());
		refreshOnShow(file);

		final JMenu diagrams = new JMenu(Messages.getInstance().translate("Diagrams"));
		diagrams.addMenuListener(new MenuAdapter() {
			public void menuSelected(MenuEvent e) {
				diagrams.removeAll();
				ModelContext2 project = workbench.getProjectContext();
				if (project != null) {
					for (final EditorTool d : project.getDiagrams()) {
						diagrams.add(new AbstractAction(d.getName()) {
							public void actionPerformed(ActionEvent ev) {
								DiagramManager.getInstance().openDiagram(d);
							}
						});
					}
				}
			}
		});

		JMenuBar bar = new JMenuBar();
		bar.add(file);
		bar.add(diagrams);
		frame.setJMenuBar(bar);
		frame.getContentPane().add(workbench.getDiagramManager().getPane(), BorderLayout.CENTER);
		frame.setSize(1000, 700);
		frame.setLocationRelativeTo(null);
		return frame;
	}

	/** Sets each item's enabled state from its action whenever the menu opens. */
	static void refreshOnShow(final JMenu menu) {
		menu.addMenuListener(new MenuAdapter() {
			public void menuSelected(MenuEvent e) {
				for (Component c : menu.getMenuComponents()) {
					if (c instanceof JMenuItem && ((JMenuItem) c).getAction() != null) {
						c.setEnabled(((JMenuItem) c).getAction().isEnabled());
					}
				}
			}
		});
	}

	abstract static class MenuAdapter implements MenuListener {
		public void menuDeselected(MenuEvent e) {
		}

		public void menuCanceled(MenuEvent e) {
		}
	}
}
