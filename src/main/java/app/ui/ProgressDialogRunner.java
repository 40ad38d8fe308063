package app.ui;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
  * This class is used by TaskRunner to run the task in a progress monitor dialog.
  */
class ProgressDialogRunner implements Runnable {

    // Internal class attribute(s).

    // The actual code that will be run when this command is executed
    private ProgressTask task;

    // The display the dialog is shown on
    private Display display;

    // Public class methods

    /**
      * Represents constructor of <code>ProgressDialogRunner</code>class.
   */
    public ProgressDialogRunner(
        ProgressTask task,
        Display display) {

        // Record the actual command to execute.
        this.task = task;
        // The shell is created on this display in run(), so run() must execute on that display's
        // UI thread.
        this.display = display;
    }

    // inherits the interface runnable
    public void run() {

        // Create a new shell to hold the progress dialog.
        Shell shell = new Shell(this.display);

        ProgressMonitorDialog dlg = new ProgressMonitorDialog(shell);
        try {

            // The task runs in a separate thread and cannot be cancelled; failures raised through
            // the dialog are logged, not rethrown.
            dlg.run(true/*fork*/, task.isCancellable()/*cancel*/, task);
        } catch (Exception e) {
            ErrorLog.log(e);
        } finally {
            shell.dispose();
        }
    }

}
