package app.ui;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
  * This class represents a progress helper which gives information about the progress.
  * It is a sort of facade to the {@link org.eclipse.jface.dialogs.ProgressMonitorDialog} class.
  */
public class ProgressHelper {

    IProgressMonitor monitor = null;

    /**
      * Represents this object which takes no parameters.
      */
    public ProgressHelper () {
    }

    /**
      * Opens a progress monitor dialog and starts the task on its monitor.
      * @param name  The name of the task being performed, to be shown in the progress dialog.
      * @param work  The total number of work units in the task.
      */
    public void runWithProgress(String name, int work) {
        try {

            // The runnable hands its monitor back to this helper, which enables reportWork and
            // finish.
            ProgressRunnable task = new ProgressRunnable(this,name, work);
            // Must be on the UI thread; off it the current display is null and the exception is
            // logged.
            Display display = Display.getCurrent();

            Shell shell = new Shell(display);

            ProgressMonitorDialog dlg = new ProgressMonitorDialog(shell);
            // ProgressRunnable returns once finish is called, so the dialog shows the reportWork
            // calls until then.
            dlg.run(
                true,/*fork*/
                true, /*cancellable*/
                task);

        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }

    /**
      *Reports an amount of work that has been done.
      * @param work work done.
      */
    public void reportWork(int work) {
        // Calls before the runnable has stored the monitor are silently ignored.
        if (monitor != null)
            monitor.worked(work);
    }

    /**
      * Reports that the task is done.
      */
    public void finish() {
        if (monitor != null)
            monitor.done();
        synchronized (this) {
            monitor = null;
            notifyAll();
        }
    }

}
