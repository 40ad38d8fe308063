/*
 * Runnable that, when run on the event queue, marks the sidebar's Updates button as selected.
 */
package app.ui;

class SelectUpdatesTask implements Runnable
{

	final SidebarPanel panel;

	SelectUpdatesTask(SidebarPanel panel)
	{
		super();
		this.panel = panel;
	}

	public void run()
	{
		panel.select(panel.updatesButton);
	}

}
