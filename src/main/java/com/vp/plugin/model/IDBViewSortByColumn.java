package com.vp.plugin.model;

/**
 * A sort column of a database view: the view column and the sort type (0 ascending, 1 descending).
 */
public interface IDBViewSortByColumn extends IModelElement {

	void setViewColumn(IDBViewColumn viewColumn);

	IDBViewColumn getViewColumn();

	/**
	 * Only 0 or 1 carry a meaning; 1 sorts descending.
	 */
	void setSortType(int sortType);

	int getSortType();
}
