/*
 * Runnable that, when run on the event queue, marks the sidebar's recent Discussions toggle as
 * selected.
 */
package app.ui;

class SelectRecentDiscussionsTask implements Runnable
{

	final SidebarPanel panel;

	SelectRecentDiscussionsTask(SidebarPanel panel)
	{
		super();
		this.panel = panel;
	}

	public void run()
	{
		panel.select(panel.recentDiscussionsButton);
	}

}
