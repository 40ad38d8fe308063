package app.ui;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
  * Runnable that starts the task of a ProgressHelper on the dialog's progress monitor.
  */
class ProgressRunnable implements IRunnableWithProgress {


   //parameters of runnable
    final String taskName;

    final int totalWork;

    final ProgressHelper owner;

    ProgressRunnable(ProgressHelper owner, String name, int work) {
        this.owner = owner;
        taskName = name;
        totalWork = work;
    }

 /**
    * Hands the progress monitor to the owning ProgressHelper, begins the task and waits for its end.
      * @param progressMonitor  The progress monitor that helps to display and report the progress of the task.
      */
    public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {

        //Just assign this monitor to ProgressHelper's monitor
         owner.monitor = progressMonitor;
         // The dots are appended to whatever name was given, so the caller should not add its own.
         progressMonitor.beginTask(taskName+ "......", totalWork);
         // The dialog stays open until the helper's finish (or a cancel), so the work reported
         // meanwhile is shown.
         synchronized (owner) {
             while (owner.monitor == progressMonitor && !progressMonitor.isCanceled()) {
                 owner.wait(100);
             }
         }
   }

}
