/*
 * Reloads every diagram through the diagram manager, passing false for both flags.
 */
package app.ui;

class ReloadDiagramAction implements ReloadHandler {
	private final ApplicationController project;

	ReloadDiagramAction(ApplicationController owner) {
		project = owner;
	}

	public void reload() {
		project.getWorkbench().getDiagramManager().reloadDiagrams(false, false);
	}
}
