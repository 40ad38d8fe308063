package app.ui;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.util.concurrent.CompletableFuture;

import org.eclipse.swt.widgets.Display;

/**
  *This class represents the task runner for progress dialog. Basically it will just call the run method of the progress dialog.
   */
public class TaskRunner {

    // The default display, made on a UI thread of its own.
    private static Display display = null;

    /**
      * Runs the task in the progress dialog and returns when the task is done.
      @param owner the window the task is started from.
      @param task the task to run.
      */
    public static void run(Component owner, final ProgressTask task) {
        task.setComponent(owner);
        startDisplay();
        if (!EventQueue.isDispatchThread()) {
            runTask(task);
            return;
        }
        // On the Swing event thread the wait goes on dispatching Swing's events, so its windows
        // repaint and the task may call on them. The dialog is started once the loop runs.
        final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
        EventQueue.invokeLater(() -> new Thread(() -> {
            try {
                runTask(task);
            } finally {
                loop.exit();
            }
        }, "Progress").start());
        loop.enter();
    }

    /**
      * Makes the default display on a UI thread of its own that dispatches its events, so that
      * runTask shows the dialog there from whatever thread it is called.
      */
    private static synchronized void startDisplay() {
        if (display != null) {
            return;
        }
        final CompletableFuture<Display> made = new CompletableFuture<Display>();
        Thread ui = new Thread(() -> {
            Display d;
            try {
                d = Display.getDefault();
            } catch (Throwable e) {
                // No display can be made (no X display or GTK); the caller gets the error.
                made.completeExceptionally(e);
                return;
            }
            made.complete(d);
            while (!d.isDisposed()) {
                if (!d.readAndDispatch()) {
                    d.sleep();
                }
            }
        }, "SWT");
        ui.setDaemon(true);
        ui.start();
        display = made.join();
    }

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
            ErrorLog.log(e);
        }
    }
}
