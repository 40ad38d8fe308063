package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered collection of model elements held in a property of its owner element. Being a
 * collection, undo snapshots and restores its content by the owner's property. Its listeners are told
 * of each element added or removed one at a time.
 */
public class MetaModelElementCollection extends ArrayList<MetaModelElement> {
	private final MetaModelElementCollection owner;
	private transient List<MetaModelElementCollectionListener> listeners;

	public MetaModelElementCollection() {
		this(null);
	}

	public MetaModelElementCollection(MetaModelElementCollection owner) {
		this.owner = owner;
		if (owner != null) {
			// The owner's elements are copied now. Later changes to the owner don't show here, and
			// addAll tells no listener.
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
		if (added && listeners != null) {
			// Listeners are told from a copy, so one may remove itself or add another while being
			// told.
			for (MetaModelElementCollectionListener listener : new ArrayList<MetaModelElementCollectionListener>(listeners)) {
				listener.onElementAdded(this, element);
			}
		}
		return added;
	}

	@Override
	public boolean remove(Object element) {
		// Only add(element) and remove(element) tell listeners. Adding at an index, addAll, clear
		// and removeAll don't.
		boolean removed = super.remove(element);
		if (removed && listeners != null) {
			for (MetaModelElementCollectionListener listener : new ArrayList<MetaModelElementCollectionListener>(listeners)) {
				listener.onElementRemoved(this, (MetaModelElement) element);
			}
		}
		return removed;
	}
}
