package app.ui;

import java.util.Iterator;

/**
 * Typed list of ViewTable elements, kept in a property of its owner.
 */
public class ViewTableList extends MetaModelElementList {

	public ViewTableList() {
	}

	public boolean add(ViewTable element) {
		return addMetaModelElement(element);
	}

	public ViewTable[] toArray() {
		// The array is sized to the list, so an empty list gives an empty array.
		return super.toArray(new ViewTable[size()]);
	}

}
