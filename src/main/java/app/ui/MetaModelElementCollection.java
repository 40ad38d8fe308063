/*
 * Keeps an ordered list of model elements and tells registered listeners about each element that
 * enters or leaves it. Bulk operations are routed through the single-element add and remove, so a
 * call touching three elements sends three events, each sent after the list has changed.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered collection of model elements held in a property of its owner element. Being a
 * collection, undo snapshots and restores its content by the owner's property. Its listeners are told
 * of each element added or removed one at a time, by whichever list method.
 */
public class MetaModelElementCollection extends ArrayList<MetaModelElement> {
	/**
	 * The collection whose content is copied on construction; stored as given and may be null.
	 */
	private final MetaModelElementCollection owner;
	/**
	 * Created on the first registration and transient, so it is null again after deserialization;
	 * every use checks for that.
	 */
	private transient List<MetaModelElementCollectionListener> listeners;

	public MetaModelElementCollection() {
		this(null);
	}

	public MetaModelElementCollection(MetaModelElementCollection owner) {
		this.owner = owner;
		if (owner != null) {
			// addAll goes through add, but listeners is still null at this point, so copying the
			// owner's content fires no events.
			addAll(owner);
		}
	}

	public Iterator<MetaModelElement> metaModelElementIterator() {
		return iterator();
	}

	public void addMetaModelElementCollectionListener(MetaModelElementCollectionListener listener) {
		if (listeners == null) {
			listeners = new ArrayList<MetaModelElementCollectionListener>();
		}
		listeners.add(listener);
	}

	public void removeMetaModelElementCollectionListener(MetaModelElementCollectionListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	@Override
	public boolean add(MetaModelElement element) {
		boolean added = super.add(element);
		if (added) {
			fireAdded(element);
		}
		return added;
	}

	@Override
	public void add(int index, MetaModelElement element) {
		super.add(index, element);
		fireAdded(element);
	}

	@Override
	public boolean addAll(Collection<? extends MetaModelElement> elements) {
		boolean added = false;
		for (MetaModelElement element : elements) {
			added |= add(element);
		}
		return added;
	}

	@Override
	public MetaModelElement set(int index, MetaModelElement element) {
		MetaModelElement old = super.set(index, element);
		// A replacement is reported as the removal of the old element followed by the addition of
		// the new one.
		fireRemoved(old);
		fireAdded(element);
		return old;
	}

	@Override
	public boolean remove(Object element) {
		boolean removed = super.remove(element);
		if (removed) {
			fireRemoved((MetaModelElement) element);
		}
		return removed;
	}

	@Override
	public MetaModelElement remove(int index) {
		MetaModelElement element = super.remove(index);
		fireRemoved(element);
		return element;
	}

	@Override
	public boolean removeAll(Collection<?> elements) {
		boolean removed = false;
		// Walking from the end keeps the indices still to visit valid while removals shift the
		// list; each match fires its own removal.
		for (int i = size() - 1; i >= 0; i--) {
			if (elements.contains(get(i))) {
				remove(i);
				removed = true;
			}
		}
		return removed;
	}

	@Override
	public void clear() {
		while (!isEmpty()) {
			// Removing the last element each time avoids shifting and fires one removal per
			// element, from last to first.
			remove(size() - 1);
		}
	}

	private void fireAdded(MetaModelElement element) {
		if (listeners != null) {
			// Iterating over a copy lets a listener add or remove listeners during the callback
			// without a ConcurrentModificationException.
			for (MetaModelElementCollectionListener listener : new ArrayList<MetaModelElementCollectionListener>(listeners)) {
				listener.onElementAdded(this, element);
			}
		}
	}

	private void fireRemoved(MetaModelElement element) {
		if (listeners != null) {
			for (MetaModelElementCollectionListener listener : new ArrayList<MetaModelElementCollectionListener>(listeners)) {
				listener.onElementRemoved(this, element);
			}
		}
	}
}
