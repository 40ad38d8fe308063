package com.vp.plugin.model;

/**
 * One end of a relationship with ends: the relationship and the element the end is attached to.
 */
public interface IRelationshipEnd extends IModelElement {

	/**
	 * The relationship this end belongs to, not the element attached to it.
	 */
	IModelElement getEndRelationship();

	IModelElement getModelElement();
}
