package app.ui;

import java.util.Iterator;

/**
 * Typed list of ViewColumnModel elements, kept in a property of its owner.
 */
public class ViewColumnList extends MetaModelElementList {

	public ViewColumnList() {
	}

	public boolean add(ViewColumnModel element) {
		return addMetaModelElement(element);
	}

	public ViewColumnModel[] toViewColumnArray() {
		return toArray();
	}

	public ViewColumnModel[] toArray() {
		return super.toArray(new ViewColumnModel[size()]);
	}

	/** The columns in order, as the column grid lists them. */
	public ViewColumnModel[] getColumns() {
		// The same array toArray gives, in the list's order.
		return toArray();
	}

	/**
	 * A raw Iterator; callers cast each element to ViewColumnModel.
	 */
	public Iterator viewColumnIterator() {
		return metaModelElementIterator();
	}
}
