package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Turns an editor's change recorder on (at the start of an edit) or off (at its end); undone or
 * redone with the edit, it tells the recorder's listeners to show the changed model.
 */
public class RecorderStateCommand extends AbstractUndoableEdit {
	private final boolean start;
	private final ChangeRecorder recorder;

	public RecorderStateCommand(boolean start, ChangeRecorder recorder) {
		this.start = start;
		this.recorder = recorder;
		// Recording switches when the command is made, not when it is undone or redone.
		recorder.setRecording(start);
	}

	public void undo() {
		super.undo();
		// The start is undone last and the end is redone last, so only these steps tell the
		// listeners.
		if (start) {
			recorder.fireChanged(this);
		}
	}

	public void redo() {
		super.redo();
		if (!start) {
			recorder.fireChanged(this);
		}
	}

	public boolean isSignificant() {
		// Not significant, so the undo manager does not count it as a step of its own.
		return false;
	}
}
