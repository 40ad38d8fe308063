package app.ui;

/**
 * Work handed on to run later (on the event thread).
 */
public interface PendingTask extends Runnable {
}
