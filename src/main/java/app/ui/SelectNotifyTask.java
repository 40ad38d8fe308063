/*
 * Runnable that, when run on the event queue, marks the sidebar's Notify me button as selected.
 */
package app.ui;

class SelectNotifyTask implements Runnable
{

	final SidebarPanel panel;

	SelectNotifyTask(SidebarPanel panel)
	{
		super();
		this.panel = panel;
	}

	public void run()
	{
		panel.select(panel.notifyButton);
	}

}
