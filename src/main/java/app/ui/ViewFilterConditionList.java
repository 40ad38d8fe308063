package app.ui;

import java.util.Iterator;

/**
 * Typed list of ViewFilterCondition elements, kept in a property of its owner.
 */
public class ViewFilterConditionList extends MetaModelElementList {

	/**
	 * Starts empty; elements come in only through add.
	 */
	public ViewFilterConditionList() {
	}

	public boolean add(ViewFilterCondition element) {
		return addMetaModelElement(element);
	}

	public ViewFilterCondition[] toArray() {
		// The array is sized to the list, so an empty list gives an empty array, never null.
		return super.toArray(new ViewFilterCondition[size()]);
	}

}
