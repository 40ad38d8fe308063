package com.vp.plugin.model;

import java.util.Iterator;

/**
 * The sort order of a database view: its sort columns in order.
 */
public interface IDBViewSortBy extends IModelElement {

	/**
	 * The adding order is the sort order: the first column sorts first and ties fall to the next.
	 */
	void addViewSortByColumn(IDBViewSortByColumn viewSortByColumn);

	void removeViewSortByColumn(IDBViewSortByColumn viewSortByColumn);

	IDBViewSortByColumn getViewSortByColumnByIndex(int index);

	void removeViewSortByColumnByIndex(int index);

	int viewSortByColumnCount();

	Iterator viewSortByColumnIterator();

	IDBViewSortByColumn[] toViewSortByColumnArray();
}
