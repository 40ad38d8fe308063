/*
 * Checks that TaskRunner runs a ProgressTask's execute on a thread other than the caller's. The
 * task's title, maximum, progress and message calls are checked to reach the monitor as begin,
 * worked and subtask events. countItems is checked to total a class's operations, its
 * constructor-kind operations and the attributes found at both levels.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ProgressMonitorWrapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class ProgressTaskTest {

    @Test
    @Timeout(60)
    void runShowsTheTaskInTheDialogUntilItIsDone() {
        final List<String> calls = new ArrayList<String>();
        // A one-element array lets the anonymous task record the thread that execute runs on.
        final Thread[] worker = new Thread[1];
        // The task wraps the monitor handed to run, so each call that reaches it is recorded
        // before being passed on.
        ProgressTask task = new ProgressTask() {
            // Records what reaches the dialog's monitor.
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                super.run(new ProgressMonitorWrapper(monitor) {
                    public void beginTask(String name, int totalWork) {
                        calls.add("begin " + name + " " + totalWork);
                        super.beginTask(name, totalWork);
                    }

                    public void worked(int work) {
                        calls.add("worked " + work);
                        super.worked(work);
                    }

                    public void subTask(String name) {
                        calls.add("sub " + name);
                        super.subTask(name);
                    }
                });
            }

            public void execute() {
                worker[0] = Thread.currentThread();
                setTitle("Counting");
                setMaximum(4);
                setProgress(1);
                setMessage("half");
                setProgress(3);
                setProgress(4);
            }
        };
        TaskRunner.run(null, task);

        // Expected trace: a begin with an empty name and 0 comes before execute's own calls, then
        // setTitle and setMaximum give begin Counting 4. Progress arrives as increments, so
        // setProgress 1, 3 and 4 become worked 1, 2 and 1, with the message as a subtask in
        // between.
        assertEquals(List.of("begin  0", "begin Counting 4", "worked 1", "sub half", "worked 2", "worked 1"),
                calls);
        // execute ran on a worker thread, not on the test thread.
        assertNotEquals(Thread.currentThread(), worker[0]);
    }

    @Test
    void countItemsCountsOperationsKindsAndAttributes() {
        ClassModel cls = new ClassModel("c1", "Class");
        OperationModel constructor = new OperationModel("o1", "Operation");
        constructor.setModelProperty("kind", "c");
        OperationModel plain = new OperationModel("o2", "Operation");
        plain.addChild(new ModelElement("a1", "Attribute"));
        cls.addChild(constructor);
        cls.addChild(plain);
        cls.addChild(new ModelElement("a2", "Attribute"));
        cls.addChild(new ModelElement("a3", "Attribute"));

        // 2 operations, 1 for the kind 'c', 1 nested attribute, 2 attributes.
        assertEquals(6, ProgressTask.countItems(cls));
    }
}
