package com.vp.plugin.model;

/**
 * A relationship from one element to another.
 */
public interface ISimpleRelationship extends IModelElement {

	/**
	 * The source element; getTo gives the element at the other end.
	 */
	IModelElement getFrom();

	IModelElement getTo();
}
