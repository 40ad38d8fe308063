package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Brings the toolbar up to date when the use case table gets the focus.
 */
class FocusHandler extends FocusAdapter {
	final TaskListPanel panel;

	FocusHandler(TaskListPanel panel) {
		this.panel = panel;
	}

	/**
	 * Updates on every focus gain, so the toolbar matches the table in use.
	 */
	public void focusGained(FocusEvent e) {
		panel.updateToolbarState();
	}
}
