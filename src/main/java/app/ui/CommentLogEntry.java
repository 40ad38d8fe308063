package app.ui;

import com.vp.task.model.TWKAbstractLog;

/**
 * A comment on a task, in its log; not indented.
 */
class CommentLogEntry extends LogEntryPanel {
	CommentLogEntry(TaskController controller, LogEntryListener listener, TWKAbstractLog log) {
		// Indent 0 keeps comments flush with the log.
		super(controller, listener, log, 0);
	}
}
