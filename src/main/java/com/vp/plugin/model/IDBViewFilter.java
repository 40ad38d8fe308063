package com.vp.plugin.model;

/**
 * A filter of a database view: the view column it tests and the condition's text.
 */
public interface IDBViewFilter extends IModelElement {

	void setViewColumn(IDBViewColumn viewColumn);

	IDBViewColumn getViewColumn();

	/**
	 * The condition text tested against the view column, kept as given.
	 */
	void setValue(String value);

	String getValue();
}
