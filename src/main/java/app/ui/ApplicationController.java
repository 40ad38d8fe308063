package app.ui;

/**
 * The program's controller: the workbench and the commands of the main window's tool menus.
 */
public class ApplicationController {
	private final ToolActions toolActions = new ToolActions();
	private final DiagramActions diagramActions = new DiagramActions();

	/** The team server connection; its login listeners are told of log in and out. */
	final Teamwork teamwork = new Teamwork();
	final Teamwork loginNotifier = teamwork;
	/** The main window's pages, among them those showing the notice status (NoticePagesListener). */
	final PageRegistry pageRegistry = new PageRegistry();
	final PostManiaWorkspace workspace = new PostManiaWorkspace();

	public TeamworkStatus getTeamworkStatus() {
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
