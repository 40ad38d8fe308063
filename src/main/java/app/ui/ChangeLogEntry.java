package app.ui;

import com.vp.task.model.TWKAbstractLog;

/**
 * The entry of a change made to a task (LogPanel groups consecutive ones).
 */
class ChangeLogEntry extends LogEntryPanel {
	/**
	 * The indent goes to LogEntryPanel unchanged.
	 */
	ChangeLogEntry(TaskController controller, LogEntryListener listener, TWKAbstractLog log, int indent) {
		super(controller, listener, log, indent);
	}
}
