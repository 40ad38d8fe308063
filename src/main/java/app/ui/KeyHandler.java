/*
 * Keeps actions in the order they were bound. On a key press, the first action whose accelerator
 * equals the pressed key stroke and that is allowed runs; the event is consumed and the rest are
 * skipped.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Runs the toolbar commands whose accelerator key is pressed in the table.
 */
class KeyHandler extends KeyAdapter {
	private final List<TaskAction> actions = new ArrayList<TaskAction>();

	void bind(TaskAction action) {
		actions.add(action);
	}

	public void keyPressed(KeyEvent e) {
		KeyStroke pressed = KeyStroke.getKeyStrokeForEvent(e);
		for (TaskAction action : actions) {
			// An action with no accelerator never matches.
			if (pressed.equals(action.getValue(Action.ACCELERATOR_KEY)) && action.isAllowed()) {
				action.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null));
				e.consume();
				return;
			}
		}
	}
}
