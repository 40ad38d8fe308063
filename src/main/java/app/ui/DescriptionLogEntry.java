package app.ui;

import com.vp.task.model.TWKAbstractLog;

/**
 * The description of a task, first in its log.
 */
class DescriptionLogEntry extends LogEntryPanel {
	/**
	 * All behaviour comes from LogEntryPanel. The indent is passed on as given.
	 */
	DescriptionLogEntry(TaskController controller, LogEntryListener listener, TWKAbstractLog log, int indent) {
		super(controller, listener, log, indent);
	}
}
