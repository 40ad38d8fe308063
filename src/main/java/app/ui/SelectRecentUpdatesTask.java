package app.ui;

/**
 * Selects the recent updates button from the event queue.
 */
class SelectRecentUpdatesTask implements Runnable
{

	final SidebarPanel panel;

	SelectRecentUpdatesTask(SidebarPanel panel)
	{
		super();
		this.panel = panel;
	}

	/**
	 * The button field is read when the task runs, not when it is made.
	 */
	public void run()
	{
		panel.select(panel.recentUpdatesButton);
	}

}
