package app.ui;

import java.util.Iterator;

/**
 * Typed list of ViewFilterGroup elements, kept in a property of its owner.
 */
public class ViewFilterGroupList extends MetaModelElementList {

	public ViewFilterGroupList() {
	}

	public boolean add(ViewFilterGroup element) {
		return addMetaModelElement(element);
	}

	public ViewFilterGroup[] toArray() {
		return super.toArray(new ViewFilterGroup[size()]);
	}

}
