package app.ui;

import com.vp.postmania.model.TWKNotification;

import javax.swing.SwingUtilities;

/**
 * The program's controller: the workbench and the commands of the main window's tool menus.
 */
public class ApplicationController {
	private final ToolActions toolActions = new ToolActions();
	private final DiagramActions diagramActions = new DiagramActions();

	/** The team server connection; its login listeners are told of log in and out. */
	final Teamwork teamwork = new Teamwork();
	/**
	 * The same object under a second name; both see one connection.
	 */
	final Teamwork loginNotifier = teamwork;
	/** The main window's pages, among them those showing the notice status (NoticePagesListener). */
	final PageRegistry pageRegistry = new PageRegistry();
	final PostManiaWorkspace workspace = new PostManiaWorkspace();

	/** Reloads the open diagrams once the open project is loaded again (ProjectLoadTask). */
	final ReloadHandler diagramReloader = new ReloadDiagramAction(this);
	/** Told of a project loaded into a context (DbProjectListener): the View Editor is reset (ViewResetter). */
	final ProjectMonitor projectMonitor = new ProjectMonitor(new ViewResetter(this));
	private final ViewEditorTabs tabManager = new ViewEditorTabs();

	/**
	 * Opens the diagram a notice names, in the background. Its project, when it is not the open
	 * one, is loaded from the team repository and switched to (ProjectSwitchTask); the open
	 * project, unless it has unsaved changes, is loaded again at its latest revision and its open
	 * diagrams are reloaded from it (ProjectLoadTask). Progress goes to the monitor.
	 */
	public void openNotice(TWKNotification notice, ProgressMonitor progress) {
		ModelContext2 open = getWorkbench().getProjectContext();
		Session session = Session.getInstance();
		ProjectRepository repository = new ProjectRepository(Teamwork.serverUrl());
		ProjectLoadTask task = null;
		// No open project or a different name means a switch; names compare exactly.
		if (open == null || !notice.getProjectName().equals(open.getName())) {
			// A fresh context named after the notice's project, filled by the switch task.
			ModelContext2 named = new ModelContext2();
			named.setName(notice.getProjectName());
			task = new ProjectSwitchTask(this, named, session, repository, progress);
			// told once, when the load puts the project into the context
			named.addListener(new DbProjectListener(this));
		} else if (!open.getProject().isModified()) {
			task = new ProjectLoadTask(open, session, repository, progress);
			// Added before the load starts, so it is told when the load puts the project in.
			open.addListener(new DbProjectListener(this));
		}
		// Stays null when the open project has unsaved changes; then nothing is loaded and only
		// the diagram is opened.
		final ProjectLoadTask load = task;
		// The load runs off the event thread; finding and opening the diagram go back to it
		// through invokeLater.
		new Thread(() -> {
			if (load != null) {
				load.run();
			}
			SwingUtilities.invokeLater(() -> {
				EditorTool diagram = getWorkbench().getDiagramManager().findDiagram(notice.getDiagramId());
				// A diagram id not found after the load is ignored.
				if (diagram != null) {
					getWorkbench().getDiagramManager().openDiagram(diagram);
				}
			});
		}, "Open notice").start();
	}

	/** The View Editor tabs. */
	ViewEditorTabs getTabManager() {
		return tabManager;
	}

	/**
	 * Resets the View Editor for a project loaded: its tabs are closed when closeTabs, and the
	 * editor windows made for the project before are dropped.
	 */
	void reset(boolean closeTabs) {
		if (closeTabs) {
			tabManager.closeAllTabs();
		}
		// Cleared either way; only the tabs depend on closeTabs.
		getPaneLoader().clear();
	}

	public TeamworkStatus getTeamworkStatus() {
		// The connection itself serves as the status.
		return teamwork;
	}

	public Workbench getWorkbench() {
		return AppContext.getInstance().getWorkbench();
	}

	public ToolActions getToolActions() {
		return toolActions;
	}

	/** Loads the editor windows of view editor diagrams. */
	public DiagramRegistry getPaneLoader() {
		return DiagramRegistry.getInstance();
	}

	/** The main window. */
	public java.awt.Component getMainComponent() {
		return getWorkbench().getWindow();
	}

	public DiagramActions getDiagramActions() {
		return diagramActions;
	}
}
