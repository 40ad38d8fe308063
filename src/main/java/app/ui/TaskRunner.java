package app.ui;

import org.eclipse.swt.widgets.Display;

/**
  *This class represents the task runner for progress dialog. Basically it will just call the run method of the progress dialog.
   */
public class TaskRunner {

    /**
      *This method will cause the progress dialog to pop up. The runner object needed as parameter
      * will possess information about the task.
      @param runner the task runner class.
   */
    public static void runTask(ProgressTask runner) {
        // Any exception while showing the dialog is logged here rather than passed to the caller.
        try {
            // Get the current UI handle (null when not called from a UI thread).
            Display display = Display.getCurrent();

            // Off the UI thread there is no current display, so the dialog is created on the
            // default display's UI thread and this call blocks until it closes.
            if (display == null) {
                display = Display.getDefault();

                // Run the dialog using the
                // display's syncExec method (for correctness in
                // threaded scenarios).
                display.syncExec(
                    new ProgressDialogRunner(runner, display)
                ); // syncExec
            } else {
                // Simply run the job using the current display
                new ProgressDialogRunner(runner, display).run();
            } // else
        } catch (Exception e) {
            ErrorLog2.logException(e);
        }
    }
}
