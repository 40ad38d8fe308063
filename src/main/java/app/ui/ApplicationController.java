package app.ui;

/**
 * The program's controller: the workbench and the commands of the main window's tool menus.
 */
public class ApplicationController {
	private final ToolActions toolActions = new ToolActions();

	public Workbench getWorkbench() {
		return AppContext.getInstance().getWorkbench();
	}

	public ToolActions getToolActions() {
		return toolActions;
	}
}
