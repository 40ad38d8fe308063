package app.ui;

/**
 * The status choice of a use case's task pool panel: the panel, whose combo lists the statuses
 * beside the use case it shows, and the detail view that applies a chosen status.
 */
class PoolSelectionPanel {
	final TaskPoolPanel panel;
	/**
	 * Both are fixed at construction; this class only holds them.
	 */
	final DetailView refresher;

	PoolSelectionPanel(TaskPoolPanel panel, DetailView refresher) {
		this.panel = panel;
		this.refresher = refresher;
	}
}
