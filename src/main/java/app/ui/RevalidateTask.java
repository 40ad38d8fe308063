/*
 * Revalidates a chip panel when run; ChipPanel queues it on the event thread.
 */
package app.ui;

class RevalidateTask implements Runnable
{
    final ChipPanel panel;

    RevalidateTask(ChipPanel panel)
    {
        this.panel = panel;
    }

    public void run()
    {
        panel.revalidate();
    }
}
