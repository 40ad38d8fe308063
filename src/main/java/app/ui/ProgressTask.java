package app.ui;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
  * This class represents a ProgressTask that can show its progress in a progress dialog.
  * The class implements those methods common to all ProgressTasks (e.g. setting the number
  * of work units in a task, reporting the progress etc). Deriving classes have to implement
  * the <a>void execute()</a> method, with the operation that they intend to perform.
*/
public abstract class ProgressTask implements IRunnableWithProgress, ProgressMonitor {

    /**
     * Set only inside run(); startTask, reportWork, setSubTask and finish dereference it, so
     * calling them before the dialog has run the task fails with a NullPointerException.
     */
    private IProgressMonitor monitor = null;

    private String taskName = "";

    private int totalWork = 0;

    // Not used by this class.
    private int unusedCounter = 0;

    private int minimum = 0;

    private int progress = 0;

    private Component component;

    /**
      *Constructor of the ProgressTask class.
      *@param name	The name of the task being performed, to be shown in the progress dialog.
      *@param work	The total number of work units in the task.
   */
    public ProgressTask(String name, int work) {

        taskName = name;
        totalWork = work;
    }

    /**
      * A task whose title, range and progress are set as it goes.
      */
    public ProgressTask() {
    }

    /**
      *Called by the progress monitor dialog. Starts the task on the given monitor
      *and then runs the task's work.
   */
    public void run(IProgressMonitor progressMonitor) throws InvocationTargetException, InterruptedException {

        // The monitor must be stored before startTask(), which reads it.
        monitor = progressMonitor;
        startTask();
        // Call the Execute method which will actually run the particular task.
        execute();
    }

    /**
      *This method should be implemented by derived classes. The progress monitor will show
      *the progress of the task using the other methods in this class.
   */
    public abstract void execute();


    /**
      * Total work required.
      *@param work 	The total number of work units in the task.
      */
    public void setTotalWork(int work) {

        totalWork = work;
    }

    /**
      * Task name
      *@param name 	The name of the task being performed, to be shown in the progress dialog.
      */
    public void setTaskName(String name) {

        taskName = name;
    }

    public void setTitle(String title) {
        setTaskName(title);
        if (monitor != null) {
            monitor.setTaskName(title);
        }
    }

    /**
      * Sets the range's upper end; on a running task the progress starts again at the minimum.
      */
    public void setMaximum(int maximum) {
        setTotalWork(maximum);
        if (monitor != null) {
            monitor.beginTask(taskName, Math.max(0, totalWork - minimum));
            progress = minimum;
        }
    }

    public int getMaximum() {
        return totalWork;
    }

    public void setTaskTitle(String title) {
        setTitle(title);
    }

    /**
      * Whether the progress dialog offers a Cancel button; not by default.
      */
    public void setCancellable(boolean value) {
        cancellable = value;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    private boolean cancellable = false;

    /**
      * Starts the progress again at the range's lower end.
      */
    public void begin() {
        progress = minimum;
    }

    public void start() {
        begin();
    }

    public int getProgress() {
        return progress;
    }

    public void setValue(int value) {
        setProgress(value);
    }

    /**
      * The message shown when the task's work is done.
      */
    public void setDoneMessage(String message) {
        setMessage(message);
    }

    public void setMinimum(int value) {
        minimum = value;
    }

    /**
      * Moves the progress to the given value of the range.
      */
    public void setProgress(int value) {
        if (monitor != null && value > progress) {
            monitor.worked(value - progress);
        }
        progress = value;
    }

    public void setMessage(String message) {
        if (monitor != null) {
            monitor.subTask(message);
        }
    }

    /**
      * The window the task was started from, the owner of the task's own dialogs.
      */
    public Component getComponent() {
        return component;
    }

    void setComponent(Component owner) {
        component = owner;
    }

    /**
      * Represents to start task, which is the starting of progress.
      */
    public void startTask() {

        // Uses the name and total as they are at this moment, so setTaskName and setTotalWork only
        // affect the dialog if called before run().
        monitor.beginTask(taskName, totalWork);
    }

    /**
      * Reports the amount of work done by the task.
      @param work 	The amount of work done by the task.
      */
    public void reportWork(int work) {

        monitor.worked(work);
    }

    /**
      * Reports the sub task that is currently in progress.
      @param subTask The sub task that is progressing.
      */
    public void setSubTask(String subTask) {

        monitor.subTask(subTask);
    }

    /**
      * Finish the task.
      */
    public void finish ()
    {
      monitor.done();
    }

    /**
      * Counts the work items of a model element.
      @param mePro the model element
      @return the number of work items
      */
    public static int countItems(CodeModelElement mePro) {
        // Simple and enum types each count as one work item; any other unlisted element type
        // counts as zero.
        if ((mePro instanceof SimpleType) || (mePro instanceof EnumType)) {
            return 1;
        } else if (mePro instanceof ClassModel) {
            return countClassItems((ClassModel) mePro);
        } else if (mePro instanceof PackageModel) {
            return countPackageItems((PackageModel) mePro);
        } else if (mePro instanceof OperationModel) {
            return countOperationItems((OperationModel) mePro);
        } else {
            return 0;
        }
    }

    /**
      * Counts the work items of a class.
      @param clsM the class
      @return the number of work items
      */
    public static int countClassItems(ClassModel clsM) {
        int totalChecks = 0;
        OperationModel[] ops = clsM.getOperations();

        // Each operation counts once itself, plus its nested items, plus one extra when its kind
        // is 'd' or 'c'. Example: two operations with no nested content, one of kind 'c', give 2 +
        // 1 = 3, before attributes are added.
        totalChecks += (ops!=null)? ops.length : 0;

        for (int op = 0; op < ((ops!=null)? ops.length : 0); op++) {
            totalChecks += countOperationItems(ops[op]);
            if (ops[op].getKind() == 'd' || ops[op].getKind() == 'c')
                totalChecks++;
        }
        // A null attribute array counts as zero, as does a null operation array above.
        totalChecks += (clsM.getAttributes()!=null)? clsM.getAttributes().length : 0;

        return totalChecks;
    }

    /**
      * Counts the work items of a package.
      @param pkgM the package
      @return the number of work items
      */
    public static int countPackageItems(PackageModel pkgM) {

        int totalCount = 0;
        int checkCount = 0;

        // j starts at the number of package-level operations and gains one per operation of kind
        // 'd' or 'c'; unlike countClassItems, nested operation items are not added here.
        int j = (pkgM.getOperations()!=null)? pkgM.getOperations().length : 0;
        OperationModel[] packOps = pkgM.getOperations();
        int opCount = j;
        for (int i = 0; i < opCount; i++) {
            if (packOps[i].getKind() == 'd')
                j++;
            else if (packOps[i].getKind() == 'c')
                j++;
        }
        totalCount = j;

        // Add all the methods of all the classes of this package..
        ClassModel[] classes = pkgM.getClasses();
        int i = 0;
        int classLength = (classes!=null)? classes.length : 0;
        // Each class contributes its operations, their nested items and the 'd'/'c' extras,
        // matching countClassItems except that class attributes are not counted.
        for (; i < classLength; i++) {
            OperationModel[] classMethods = classes[i].getOperations();
            totalCount += (classMethods!=null)? classMethods.length : 0;

            int methCount = (classMethods!=null)? classMethods.length : 0;
            for (int k = 0; k < methCount; k++) {
                checkCount = countOperationItems(classMethods[k]);
                totalCount += checkCount;
                if (classMethods[k].getKind() == 'd' || classMethods[k].getKind() == 'c')
                    totalCount++;
            }
        }

        totalCount += (pkgM.getAttributes()!=null)? pkgM.getAttributes().length : 0;

        return totalCount;
    }

    /**
      * Counts the work items of an operation.
      @param opM the operation
      @return the number of work items
      */
    public static int countOperationItems(OperationModel opM) {
        int checkcount = 0;
        OperationModel[] ops = opM.getOperations();
        // Each direct child operation counts once, plus one more for kind 'd' or 'c'; recursion
        // adds the children's own items. Example: one child of kind 'd' with nothing nested gives
        // 1 + 1 = 2.
        int j = (ops!=null)? ops.length : 0;

        int i = 0;
        int opsLength = (ops!=null)? ops.length : 0;
        for (; i < opsLength; i++) {
            // Recursion depth follows the nesting of operations; a cycle in getOperations would
            // not terminate.
            checkcount += countOperationItems(ops[i]);
            if (ops[i].getKind() == 'd' || ops[i].getKind() == 'c')
                j += 1;
        }
        checkcount += j;
        checkcount += (opM.getAttributes()!=null)? opM.getAttributes().length : 0;

        return checkcount;
    }

}
