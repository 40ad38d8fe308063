/*
 * Keeps an ordered, duplicate-free list of selected items plus change listeners. The mutators
 * don't notify anyone, so callers run fireSelectionChanged after a batch of changes.
 */
package app.ui;

import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * The selected items of a diagram canvas; listeners hear of each change that is fired.
 */
public class CanvasSelection {
	private final Vector<Object> items = new Vector<Object>();
	private final EventListenerList listeners = new EventListenerList();

	/**
	 * Returns a copy, so a caller can iterate or change it without touching the selection.
	 */
	public Vector getSelectedItems() {
		return new Vector<Object>(items);
	}

	public void clearSelection() {
		items.clear();
	}

	public void addToSelection(Object item) {
		// Membership is decided by equals with a linear search.
		if (!items.contains(item)) {
			items.add(item);
		}
	}

	public boolean isSelected(Object item) {
		return items.contains(item);
	}

	public void addChangeListener(ChangeListener l) {
		listeners.add(ChangeListener.class, l);
	}

	public void fireSelectionChanged() {
		ChangeEvent event = new ChangeEvent(this);
		for (ChangeListener l : listeners.getListeners(ChangeListener.class)) {
			l.stateChanged(event);
		}
	}
}
