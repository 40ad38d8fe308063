package com.vp.plugin.model;

import java.util.Iterator;

/**
 * A group of filters of a database view: its filters hold together, the groups are alternatives.
 */
public interface IDBViewFilterGroup extends IModelElement {

	void addViewFilter(IDBViewFilter viewFilter);

	void removeViewFilter(IDBViewFilter viewFilter);

	IDBViewFilter getViewFilterByIndex(int index);

	/**
	 * Removes by position; viewFilterCount() gives how many positions there are.
	 */
	void removeViewFilterByIndex(int index);

	int viewFilterCount();

	Iterator viewFilterIterator();

	IDBViewFilter[] toViewFilterArray();
}
