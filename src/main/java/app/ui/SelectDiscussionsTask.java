/*
 * Runnable that, when run on the event queue, marks the sidebar's Discussions button as selected.
 */
package app.ui;

class SelectDiscussionsTask implements Runnable
{

	final SidebarPanel panel;

	SelectDiscussionsTask(SidebarPanel panel)
	{
		super();
		this.panel = panel;
	}

	public void run()
	{
		panel.select(panel.discussionsButton);
	}

}
