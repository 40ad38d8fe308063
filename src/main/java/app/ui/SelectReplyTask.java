/*
 * Runnable that, when run on the event queue, marks the sidebar's Reply me button as selected.
 */
package app.ui;

class SelectReplyTask implements Runnable
{

	final SidebarPanel panel;

	SelectReplyTask(SidebarPanel panel)
	{
		super();
		this.panel = panel;
	}

	public void run()
	{
		panel.select(panel.replyButton);
	}

}
