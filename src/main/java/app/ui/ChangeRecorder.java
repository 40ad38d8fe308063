package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * An editor's record of its model changes: while on, edits undone or redone tell its listeners.
 */
public class ChangeRecorder {
	private final List<ModelChangeListener> listeners = new ArrayList<ModelChangeListener>();
	private boolean recording;

	/**
	 * Only stored here; nothing in this class acts on it.
	 */
	public void setRecording(boolean value) {
		recording = value;
	}

	public boolean isRecording() {
		return recording;
	}

	public void addListener(ModelChangeListener listener) {
		// Adding a listener twice keeps one entry, so each hears a change once.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/** Records the property's value before an editor changes it, as an undo step of the project. */
	public void record(ModelProperty property) {
		UndoManager.record(property);
	}

	/** Tells the listeners the model changed. */
	public void fireChanged(Object source) {
		// A copy, so a listener may add listeners while being told; those hear only later changes.
		for (ModelChangeListener listener : new ArrayList<ModelChangeListener>(listeners)) {
			listener.onChange(source, true);
		}
	}
}
