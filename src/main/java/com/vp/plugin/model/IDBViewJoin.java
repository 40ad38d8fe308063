package com.vp.plugin.model;

/**
 * A join of a database view's query: the joined columns, the join type (0 inner, 1 left, 2 right,
 * 3 full outer) and the expression comparing them (0 =, 1 <>, 2 <, 3 <=, 4 >, 5 >=).
 */
public interface IDBViewJoin extends ISimpleRelationship {

	/**
	 * One of 0 to 5 from the class comment's list; 3 means <=.
	 */
	void setExpression(int expression);

	int getExpression();

	/**
	 * One of 0 to 3; 1 is a left join.
	 */
	void setType(int type);

	int getType();

	void setFromColumn(IDBColumn column);

	IDBColumn getFromColumn();

	void setToColumn(IDBColumn column);

	IDBColumn getToColumn();
}
