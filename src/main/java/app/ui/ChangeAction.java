package app.ui;

/**
 * What a change scope does once its change is undone or redone: tells the listener which.
 */
public class ChangeAction {
	private final ToggleListener listener;

	public ChangeAction(ToggleListener listener) {
		this.listener = listener;
	}

	void run(boolean undone) {
		// True after an undo, false after a redo.
		listener.toggled(undone);
	}
}
