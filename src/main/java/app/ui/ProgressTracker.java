package app.ui;

/**
  * This class tracks the progress of the task currently being executed.
  * The class has methods for setting the current task and for reporting its progress.
*/
public class ProgressTracker {

    /**
     * Single shared tracker; lazy creation is not synchronised.
     */
    private static ProgressTracker instance = null;

    private ProgressTask currentTask = null;

    /**
      * Gives the main pointer to an object of this class.
      * @return the instance of this class.
      */
    public static ProgressTracker getInstance() {

        if (instance == null) {
            instance = new ProgressTracker();
        }

        return instance;
    }

    /**
      * Setting the ProgressTask
      * @param task the current task to be set.
      */
    public void setTask(ProgressTask task) {

        currentTask = task;
    }

    /**
      * Finishes the current task, if any, and clears it.
      **/
    public void finishTask() {
        if (currentTask != null) {
            // Finishing clears the task, so a repeated call or progress reported afterwards does
            // nothing.
            currentTask.finish();
            currentTask = null;
        }
    }

    /**
      * Reports the sub progress taking work as 1.
      * @param subTask The name of the task under current progress.
      */
    public void reportProgress(String subTask) {
        if (currentTask != null) {
            if (subTask != null)
                currentTask.setSubTask(subTask);
            // Each report counts as exactly one work unit, whether or not a sub-task name is
            // given.
            currentTask.reportWork(1);
        }
    }

}
