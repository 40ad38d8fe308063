/*
 * Queued by ProjectContextAdapter.showInDiagram. When run, it asks the diagram manager's navigator
 * to show the element, passing the open flag as showDetails.
 */
package app.ui;

class ShowDiagramTask implements Runnable {
	final ProxyLink element;
	final boolean showDetails;
	final ProjectContextAdapter owner;

	ShowDiagramTask(ProjectContextAdapter owner, ProxyLink pl, boolean open) {
		this.owner = owner;
		element = pl;
		showDetails = open;
	}

	public void run() {
		owner.project.getWorkbench().getDiagramManager().getNavigator().showElement(element, showDetails);
	}
}
