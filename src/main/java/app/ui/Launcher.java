package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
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

/**
 * Starts the program: the workbench and its main window, whose menus lead to every command.
 */
public class Launcher {

	public static void launch() {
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
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		ViewSqlGenerator.setDelegate(new SqlNameService());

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
		importMenu.add(new ImportRoseAction());
		importMenu.add(new ImportRationalModelAction());
		importMenu.add(new ImportRhapsodyAction());
		importMenu.add(new ImportSystemArchitectAction());
		importMenu.add(new ImportVisioAction());
		importMenu.add(new ImportVisualUmlAction());
		importMenu.add(new ImportXmiAction());
		importMenu.add(new ImportXmlAction());
		importMenu.add(new ImportXpdlAction());
		importMenu.add(new ImportTextBasedSequenceDiagramAction());
		refreshOnShow(importMenu);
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
					final ModelContext2 attachProject = project;
					diagrams.addSeparator();
					diagrams.add(new AbstractAction(Messages.getInstance().translate("Attach Diagram...")) {
						public void actionPerformed(ActionEvent ev) {
							AttachResult r = AttachDiagramDialog.showAttachDialog(workbench.getWindow(), attachProject);
							if (r != null) {
								JOptionPane.showMessageDialog(workbench.getWindow(), new ImageIcon(DiagramImageRenderer.renderDiagramImage(
										r.getDiagram(), r.getState(), r.getBounds())), r.getDiagram().getName(), JOptionPane.PLAIN_MESSAGE);
							}
						}
					});
					if (DiagramManager.getInstance().getActiveDiagram() instanceof ViewEditorController
							&& ((ViewEditorController) DiagramManager.getInstance().getActiveDiagram()).getDiagramWindow() != null) {
						final DiagramCanvas canvas = ((ViewEditorController) DiagramManager.getInstance().getActiveDiagram()).getDiagramWindow().getView();
						diagrams.add(new AbstractAction(Messages.getInstance().translate("Highlight Selected Table")) {
							public void actionPerformed(ActionEvent ev) {
								java.util.Vector selected = canvas.getSelection().getSelectedItems();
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
					if (FeatureFlags.wireframeEnabled && DiagramManager.getInstance().getActiveEditor() instanceof WireframeDiagramEditor) {
						final WireframeDiagramEditor wireframe = (WireframeDiagramEditor) DiagramManager.getInstance().getActiveEditor();
						diagrams.add(new AbstractAction(Messages.getInstance().translate("Duplicate Wireframe...")) {
							public void actionPerformed(ActionEvent ev) {
								wireframe.duplicateWireframe();
							}
						});
					}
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
		JMenu edit = new JMenu(Messages.getInstance().translate("Edit"));
		edit.add(new ciff());
		bar.add(edit);
		bar.add(createToolsMenu());
		JMenu modelMenu = new JMenu(Messages.getInstance().translate("Model"));
		modelMenu.add(new AbstractAction(Messages.getInstance().translate("Class Properties...")) {
			public void actionPerformed(ActionEvent e) {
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
		frame.getContentPane().add(workbench.getDiagramManager().getPane(), BorderLayout.CENTER);
		frame.setSize(1000, 700);
		frame.setLocationRelativeTo(null);
		// The workbench hands out the window once its menus are in place.
		workbench.setWindow(frame);
		return frame;
	}

	/** Tools, with the Modeling submenu in the groups and under the menu paths of ModelingMenuInstaller. */
	static JMenu createToolsMenu() {
		JMenu tools = new JMenu(Messages.getInstance().translate("Tools"));
		JMenu modeling = new JMenu(Messages.getInstance().translate("Modeling"));
		MenuConfig config = MenuConfig.getInstance(true);
		if (config.isVisible("Menu/Tools")) {
			tools.add(modeling);
		}
		addIfVisible(modeling, config, "Menu/Tools/Report/Generate PDF Report", new GeneratePdfReportAction());
		addIfVisible(modeling, config, "Menu/Tools/Project Publisher", new ProjectPublisherAction());
		modeling.addSeparator();
		addIfVisible(modeling, config, "Menu/Modeling/Use Case List", new UseCaseListAction());
		addIfVisible(modeling, config, "Menu/Modeling/Actor List", new ActorListAction());
		addIfVisible(modeling, config, "Menu/Modeling/Requirement List", new RequirementListAction());
		addIfVisible(modeling, config, "Menu/Modeling/Use Case Note List", new UseCaseNoteListAction());
		addIfVisible(modeling, config, "Menu/Modeling/Scenario List", new ScenarioListAction());
		modeling.addSeparator();
		addIfVisible(modeling, config, "Menu/Tools/Code Engineering/Instant Reverse", new InstantReverseAction());
		addIfVisible(modeling, config, "Menu/Tools/Code Engineering/Instant Reverse/Java to Sequence Diagram",
				new InstantReverseJavaToSequenceDiagramAction());
		modeling.add(new UpdateJavaAccessorsAction());
		modeling.addSeparator();
		addIfVisible(modeling, config, "Menu/Tools/Project Options", new ProjectOptionsAction());
		addIfVisible(modeling, config, "Menu/Tools/Key Manager", new KeyManagerAction());
		refreshOnShow(modeling);
		tools.add(new ReportMenu());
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

	private static void addIfVisible(JMenu menu, MenuConfig config, String path, DiagramAction action) {
		if (config.isVisible(path)) {
			menu.add(action);
		}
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
