package app.ui;

/**
 * Listens to the entries of a task's log (LogPanel); the entries keep it for the task view that
 * shows them.
 */
public interface LogEntryListener {
}
