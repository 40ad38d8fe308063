package com.vp.plugin.model;

/**
 * A column of a database view's query: the column it selects, its alias, function, output and
 * group-by flags.
 */
public interface IDBViewColumn extends IModelElement {

	/**
	 * The table column this entry selects; setAlias renames it in the view.
	 */
	void setColumn(IDBColumn column);

	IDBColumn getColumn();

	void setOutput(boolean isOutput);

	boolean isOutput();

	void setAlias(String alias);

	String getAlias();

	void setGroupBy(boolean isGroupBy);

	boolean isGroupBy();

	void setFunction(String function);

	String getFunction();
}
