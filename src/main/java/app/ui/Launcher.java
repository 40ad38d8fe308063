/*
 * Starts the program on the Swing event thread: it installs the look and feel, then builds the
 * main window, whose menu bar holds File, Diagrams, Edit, Tools, Model, Format and Team. File,
 * Edit and the Modeling submenu come from menu folders filled by providers in an in-memory file
 * system. The Diagrams menu is rebuilt from the open project and the active diagram each time it
 * opens, and the other menus hold fixed actions. The window is handed to the workbench only after
 * its menus and content are in place.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.openide.cookies.InstanceCookie;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;

/**
 * Starts the program: the workbench and its main window, whose menus lead to every command.
 */
public class Launcher {

	public static void launch() {
		// Both steps run later on the event dispatch thread, with the look and feel set before any
		// component of the window is created, so every component takes it up.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				installLookAndFeel();
				createWindow().setVisible(true);
			}
		});
	}

	/** Installs the Linux look and feel where it is supported, before the first window. */
	static void installLookAndFeel() {
		LinuxLookAndFeel lookAndFeel = new LinuxLookAndFeel();
		// When the look and feel is not supported, or setting it fails, the current one stays; a
		// failure is only logged.
		if (lookAndFeel.isSupportedLookAndFeel()) {
			try {
				UIManager.setLookAndFeel(lookAndFeel);
			} catch (UnsupportedLookAndFeelException e) {
				ErrorLog.log(e);
			}
		}
	}

	static JFrame createWindow() {
		final Workbench workbench = AppContext.getInstance().getWorkbench();
		JFrame frame = new JFrame(EditionPaths.getDisplayProductName());
		// Closing the main window ends the program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		ViewSqlGenerator.setDelegate(new SqlNameService());

		// The IDE's menu providers fill the menu folders, and the window's File, Edit and Modeling
		// menus are built from the same folders.
		ActionFolderRegistry registry = new ActionFolderRegistry(FileUtil.createMemoryFileSystem().getRoot());
		// The providers must fill the registry before the folders are looked up below for File,
		// Edit and Modeling.
		new FileMenuProvider().addActions(registry);
		new EditMenuProvider().addActions(registry);
		new ModelingMenuInstaller().install(registry);
		JMenu file = folderMenu(Messages.getInstance().translate("File"), registry.findFolder("File"));
		// The File menu, unlike Edit, has its items' enabled state refreshed each time it opens.
		refreshOnShow(file);

		final JMenu diagrams = new JMenu(Messages.getInstance().translate("Diagrams"));
		// The menu is emptied and rebuilt on every opening, so it matches the project and active
		// diagram of that moment; with no project it opens empty.
		diagrams.addMenuListener(new MenuAdapter() {
			public void menuSelected(MenuEvent e) {
				diagrams.removeAll();
				ModelContext2 project = workbench.getProjectContext();
				if (project != null) {
					for (final EditorTool d : project.getDiagrams()) {
						// One entry per project diagram, opening it through the diagram manager.
						diagrams.add(new AbstractAction(d.getName()) {
							public void actionPerformed(ActionEvent ev) {
								DiagramManager.getInstance().openDiagram(d);
							}
						});
					}
					final ModelContext2 attachProject = project;
					diagrams.addSeparator();
					diagrams.add(new AbstractAction(Messages.getInstance().translate("Attach Diagram...")) {
						public void actionPerformed(ActionEvent ev) {
							AttachResult r = AttachDiagramDialog.showAttachDialog(workbench.getWindow(), attachProject);
							// A null result shows nothing; otherwise the chosen diagram is
							// rendered with the returned state and bounds and shown in a message
							// box titled with its name.
							if (r != null) {
								JOptionPane.showMessageDialog(workbench.getWindow(), new ImageIcon(DiagramImageRenderer.renderDiagramImage(
										r.getDiagram(), r.getState(), r.getBounds())), r.getDiagram().getName(), JOptionPane.PLAIN_MESSAGE);
							}
						}
					});
					// Offered only when the active diagram is a view editor with an open window.
					// The canvas is captured now, so the action works on that canvas even if
					// another diagram is active when it is chosen.
					if (DiagramManager.getInstance().getActiveDiagram() instanceof ViewEditorController
							&& ((ViewEditorController) DiagramManager.getInstance().getActiveDiagram()).getDiagramWindow() != null) {
						final DiagramCanvas canvas = ((ViewEditorController) DiagramManager.getInstance().getActiveDiagram()).getDiagramWindow().getView();
						diagrams.add(new AbstractAction(Messages.getInstance().translate("Highlight Selected Table")) {
							public void actionPerformed(ActionEvent ev) {
								java.util.Vector selected = canvas.getSelection().getSelectedItems();
								// Only a ProxyLink as the first selected item counts as a table;
								// anything else, or an empty selection, brings up the prompt.
								if (selected.isEmpty() || !(selected.get(0) instanceof ProxyLink)) {
									JOptionPane.showMessageDialog(workbench.getWindow(), Messages.getInstance().translate("Select a table in the View Editor."));
									return;
								}
								// the table stays lit until the message is closed, then the former view comes back
								Highlighter highlighter = new Highlighter(canvas);
								highlighter.showHighlight((ProxyLink) selected.get(0));
								JOptionPane.showMessageDialog(workbench.getWindow(), Messages.getInstance().translate("Highlighted the selected table."),
										Messages.getInstance().translate("Highlight Selected Table"), JOptionPane.PLAIN_MESSAGE);
								highlighter.restoreView();
							}
						});
					}
					if (FeatureFlags.matrixDiagramEnabled) {
						diagrams.add(new ciha());
					}
					if (FeatureFlags.gridDiagramEnabled) {
						diagrams.add(new cigw());
						// The column action appears only when the grid flag is on and the active
						// diagram holds a GridDiagram, whose panel is captured at this opening.
						if (DiagramManager.getInstance().hasActiveDiagram()
								&& DiagramManager.getInstance().getActiveDiagram().getDiagram() instanceof GridDiagram) {
							final GridDiagram grid = (GridDiagram) DiagramManager.getInstance().getActiveDiagram().getDiagram();
							diagrams.add(new AbstractAction(Messages.getInstance().translate("Configure Columns...")) {
								public void actionPerformed(ActionEvent ev) {
									ColumnConfigPanel.show(grid.getPanel());
								}
							});
						}
					}
					if (FeatureFlags.wireframeEnabled && DiagramManager.getInstance().getActiveDiagram() instanceof WireframeDiagramEditor) {
						final WireframeDiagramEditor wireframe = (WireframeDiagramEditor) DiagramManager.getInstance().getActiveDiagram();
						diagrams.add(new AbstractAction(Messages.getInstance().translate("Duplicate Wireframe...")) {
							public void actionPerformed(ActionEvent ev) {
								wireframe.duplicateWireframe();
							}
						});
					}
					// The submenu appears only when the diagram context has at least one UseCase
					// element; each entry opens that use case in its editor.
					if (FeatureFlags.wireframeEnabled && project.getDiagramContext().getElementsByType("UseCase").length > 0) {
						JMenu stepWireframes = new JMenu(Messages.getInstance().translate("Step Wireframes"));
						for (final ModelElement useCase : project.getDiagramContext().getElementsByType("UseCase")) {
							stepWireframes.add(new AbstractAction(useCase.getName()) {
								public void actionPerformed(ActionEvent ev) {
									EditorContext.open((Document) useCase);
								}
							});
						}
						diagrams.add(stepWireframes);
					}
					if (FeatureFlags.decisionTableEnabled) {
						diagrams.addSeparator();
						diagrams.add(new AbstractAction(Messages.getInstance().translate("New Decision Table")) {
							public void actionPerformed(ActionEvent ev) {
								// Each choice creates a new decision table, named with the
								// translated default name.
								DiagramManager.getInstance().createDiagram(DecisionTableDiagram.TYPE,
										Messages.getInstance().translate("Decision Table"), false, true);
							}
						});
					}
				}
			}
		});

		JMenuBar bar = new JMenuBar();
		bar.add(file);
		bar.add(diagrams);
		bar.add(folderMenu(Messages.getInstance().translate("Edit"), registry.findFolder("Edit")));
		// createToolsMenu leaves out the Modeling submenu when this lookup gives null.
		bar.add(createToolsMenu(registry.findFolder("&Modeling")));
		JMenu modelMenu = new JMenu(Messages.getInstance().translate("Model"));
		modelMenu.add(new AbstractAction(Messages.getInstance().translate("Class Properties...")) {
			public void actionPerformed(ActionEvent e) {
				// Class Properties and Class Members need a selected class, and Tagged Values any
				// selected element; without one, each shows a prompt instead of its dialog.
				ModelElement element = ClassPropertiesDialog.selectedClass();
				if (element == null) {
					javax.swing.JOptionPane.showMessageDialog(frame, Messages.getInstance().translate("Select a class in the active diagram."));
				} else {
					new ClassPropertiesDialog(frame, element).setVisible(true);
				}
			}
		});
		modelMenu.add(new AbstractAction(Messages.getInstance().translate("Tagged Values...")) {
			public void actionPerformed(ActionEvent e) {
				ModelElement element = ClassPropertiesDialog.selectedElement(null);
				if (element == null) {
					javax.swing.JOptionPane.showMessageDialog(frame, Messages.getInstance().translate("Select an element in the active diagram."));
				} else {
					TaggedValuesPanel.edit(frame, element);
				}
			}
		});
		modelMenu.add(new AbstractAction(Messages.getInstance().translate("Chart Codes...")) {
			public void actionPerformed(ActionEvent e) {
				ChartCodesDialog.open(frame);
			}
		});
		modelMenu.add(new AbstractAction(Messages.getInstance().translate("Class Members...")) {
			public void actionPerformed(ActionEvent e) {
				ModelElement element = ClassPropertiesDialog.selectedClass();
				if (element == null) {
					javax.swing.JOptionPane.showMessageDialog(frame, Messages.getInstance().translate("Select a class in the active diagram."));
				} else {
					ClassMembersDialog.show(frame, element);
				}
			}
		});
		bar.add(modelMenu);
		JMenu format = new JMenu(Messages.getInstance().translate("Format"));
		format.add(new AbstractAction(Messages.getInstance().translate("Connector Preview...")) {
			public void actionPerformed(ActionEvent e) {
				new ConnectorPreviewDialog(frame).setVisible(true);
			}
		});
		bar.add(format);
		JMenu team = new JMenu(Messages.getInstance().translate("Team"));
		team.add(new AbstractAction(Messages.getInstance().translate("Discussion")) {
			public void actionPerformed(ActionEvent e) {
				SidePanelController.getInstance().showDiscussion();
			}
		});
		team.add(RequirementsMenu.create());
		team.add(new AbstractAction(Messages.getInstance().translate("Login...")) {
			public void actionPerformed(ActionEvent e) {
				// The team repository login (the remembered server's details filled in).
				Session session = Session.getInstance();
				DialogWindow window = DialogWindow.create(frame, true, 4);
				window.setContent(new LoginDialog(session, session.getCurrentRepository(), frame, LoginDialog.MODE_SINGLE, true));
				window.showDialog();
			}
		});
		team.add(NotificationController.createMenuItem(frame));
		team.add(new AbstractAction(Messages.getInstance().translate("Task Reminders...")) {
			public void actionPerformed(ActionEvent e) {
				TaskController.openReminders(frame);
			}
		});
		bar.add(team);
		frame.setJMenuBar(bar);
		// The diagram manager's pane fills the centre of the window.
		frame.getContentPane().add(workbench.getDiagramManager().getPane(), BorderLayout.CENTER);
		// The default size is 1000 by 700 pixels, centred on the screen because no component is
		// given.
		frame.setSize(1000, 700);
		frame.setLocationRelativeTo(null);
		// The workbench hands out the window once its menus are in place.
		workbench.setWindow(frame);
		return frame;
	}

	/** Tools, with the Modeling submenu from the IDE's Modeling menu folder (none when Menu/Tools is hidden). */
	static JMenu createToolsMenu(DataFolder modelingFolder) {
		// Given a folder, the Modeling submenu gets the folder's entries followed by the accessor
		// update action. The listener checks components when the menu opens, so that appended
		// action is refreshed too. The fixed Tools entries follow.
		JMenu tools = new JMenu(Messages.getInstance().translate("Tools"));
		if (modelingFolder != null) {
			JMenu modeling = folderMenu(Messages.getInstance().translate("Modeling"), modelingFolder);
			modeling.add(new UpdateJavaAccessorsAction());
			refreshOnShow(modeling);
			tools.add(modeling);
		}
		tools.add(new ParseExpressionAction());
		tools.add(new AbstractAction(Messages.getInstance().translate("Generate ORM Code...")) {
			public void actionPerformed(ActionEvent e) {
				ApplicationContext.getInstance().getController().getToolActions().generateOrmCode();
			}
		});
		tools.add(new AbstractAction(Messages.getInstance().translate("Model Validator...")) {
			public void actionPerformed(ActionEvent e) {
				ModelValidator validator = new ModelValidator();
				// opened from the main window, closing the tool leaves the program running
				validator.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				validator.setVisible(true);
			}
		});
		tools.add(new AbstractAction(Messages.getInstance().translate("Export Project Package...")) {
			public void actionPerformed(ActionEvent e) {
				ApplicationContext.getInstance().getController().getToolActions().exportProjectPackage();
			}
		});
		return tools;
	}

	/** A menu of a menu folder's entries in their order: actions, submenus and separators. */
	static JMenu folderMenu(String text, DataFolder folder) {
		JMenu menu = new JMenu(text);
		// A separator becomes pending when an entry is neither a menu item nor an action and the
		// menu already has items. It is written just before the next real item, so entries A, sep,
		// sep, B, sep give A, one separator, B, with nothing trailing.
		boolean separate = false;
		for (DataObject entry : folder.getChildren()) {
			try {
				// An entry without an InstanceCookie, or one whose instance cannot be created,
				// throws; the exception is logged and only that entry is skipped.
				Object item = entry.getLookup().lookup(InstanceCookie.class).instanceCreate();
				if (!(item instanceof JMenuItem || item instanceof Action)) {
					// a separator goes in only between two entries
					separate = menu.getMenuComponentCount() > 0;
					continue;
				}
				if (separate) {
					menu.addSeparator();
					separate = false;
				}
				// A JMenuItem goes in as it is; an Action gets a new menu item bound to it, which
				// refreshOnShow can then update.
				if (item instanceof JMenuItem) {
					menu.add((JMenuItem) item);
				} else {
					menu.add((Action) item);
				}
			} catch (Exception e) {
				ErrorLog.log(e);
			}
		}
		return menu;
	}

	/** Sets each item's enabled state from its action whenever the menu opens. */
	static void refreshOnShow(final JMenu menu) {
		menu.addMenuListener(new MenuAdapter() {
			public void menuSelected(MenuEvent e) {
				for (Component c : menu.getMenuComponents()) {
					// Items without an action, as well as separators and other components, keep
					// their enabled state.
					if (c instanceof JMenuItem && ((JMenuItem) c).getAction() != null) {
						c.setEnabled(((JMenuItem) c).getAction().isEnabled());
					}
				}
			}
		});
	}

	/**
	 * Supplies empty closing callbacks, so each listener above implements only menuSelected.
	 */
	abstract static class MenuAdapter implements MenuListener {
		public void menuDeselected(MenuEvent e) {
		}

		public void menuCanceled(MenuEvent e) {
		}
	}
}
