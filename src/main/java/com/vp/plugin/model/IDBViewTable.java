package com.vp.plugin.model;

import java.util.Iterator;

/**
 * A table of a database view's query: the table it selects from, its alias and its view columns.
 */
public interface IDBViewTable extends IModelElement {

	void setTable(IDBTable table);

	/**
	 * The source table; the view columns added below select from it.
	 */
	IDBTable getTable();

	/**
	 * Each view column added here belongs to this table's selection.
	 */
	void addViewColumn(IDBViewColumn viewColumn);

	void removeViewColumn(IDBViewColumn viewColumn);

	IDBViewColumn getViewColumnByIndex(int index);

	void removeViewColumnByIndex(int index);

	int viewColumnCount();

	Iterator viewColumnIterator();

	IDBViewColumn[] toViewColumnArray();

	void setAlias(String alias);

	String getAlias();
}
