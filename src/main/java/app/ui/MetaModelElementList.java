/*
 * Holds MetaModelElements, each added only once through addMetaModelElement, with lookups by name
 * and by id and moves to clamped positions. The loading constructor turns each stored value into
 * an element through the LoadContext. It keeps only those that are MetaModelElements and that the
 * filter accepts.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A list of model elements kept by a property: the base of the typed element lists. A loaded list
 * gets its elements from the stored values (elements or their ids), kept when the filter accepts.
 */
public class MetaModelElementList extends MetaModelElementCollection {

	public MetaModelElementList() {
	}

	public MetaModelElementList(MetaModelElementCollection owner) {
		super(owner);
	}

	public MetaModelElementList(LoadContext context, Object[] value, boolean replaceable, ElementFilter filter, String readWrite) {
		this(context, value, filter, readWrite);
	}

	public MetaModelElementList(LoadContext context, Object[] value, ElementFilter filter, String readWrite) {
		if (value != null) {
			for (Object item : value) {
				ModelElement element = context.resolve(item);
				// A value that resolves to anything else is dropped, and a null filter keeps every
				// MetaModelElement.
				if (element instanceof MetaModelElement && (filter == null || filter.accept(element))) {
					add((MetaModelElement) element);
				}
			}
		}
	}

	public boolean addMetaModelElement(MetaModelElement element) {
		// A null element or one already in the list is refused with false.
		if (element == null || contains(element)) {
			return false;
		}
		return add(element);
	}

	public boolean addMetaModelElement(MetaModelElement element, int index) {
		if (element == null || contains(element)) {
			return false;
		}
		// Clamps the index into 0..size, so with four elements index -3 inserts first and index 10
		// appends.
		add(Math.max(0, Math.min(index, size())), element);
		return true;
	}

	public boolean addMetaModelElement(ModelElement element) {
		return element instanceof MetaModelElement && addMetaModelElement((MetaModelElement) element);
	}

	public int metaModelElementCount() {
		return size();
	}

	public MetaModelElement getMetaModelElementByName(String name) {
		for (MetaModelElement element : this) {
			// A null name matches an element whose name is also null.
			if (name == null ? element.getName() == null : name.equals(element.getName())) {
				return element;
			}
		}
		return null;
	}

	public MetaModelElement getMetaModelElementById(String id) {
		for (MetaModelElement element : this) {
			if (element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	public int indexOfMetaModelElement(MetaModelElement element) {
		return indexOf(element);
	}

	public boolean moveMetaModelElementToIndex(MetaModelElement element, int index) {
		if (!remove(element)) {
			return false;
		}
		// The element is already removed, so the clamp uses the shorter list: of four elements,
		// index 9 becomes 3, the end.
		add(Math.max(0, Math.min(index, size())), element);
		return true;
	}

	public ModelElement[] toMetaModelElementArray() {
		return super.toArray(new ModelElement[size()]);
	}

	public Iterator metaModelElementIterator() {
		// Iterates a copy, so changing the list meanwhile does not disturb the iteration.
		return new ArrayList<MetaModelElement>(this).iterator();
	}
}
