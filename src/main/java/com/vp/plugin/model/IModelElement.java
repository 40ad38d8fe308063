package com.vp.plugin.model;

import java.util.Iterator;

/**
 * A model element of the open project as a plug-in reads and changes it, with the relationships
 * that start or end at it and the relationship ends attached to it.
 */
public interface IModelElement {

	String getId();

	String getModelType();

	String getName();

	/** The name a user reads; by default the element's name. */
	default String getNickname() {
		// Falls back to the name, so the two differ only where an implementation overrides this.
		return getName();
	}

	void setName(String name);

	/**
	 * Relationships starting at this element; toRelationshipCount counts those ending here.
	 */
	int fromRelationshipCount();

	ISimpleRelationship[] toFromRelationshipArray();

	Iterator fromRelationshipIterator();

	int toRelationshipCount();

	ISimpleRelationship[] toToRelationshipArray();

	Iterator toRelationshipIterator();

	/**
	 * Ends attached here; each end's getEndRelationship gives its relationship.
	 */
	int fromRelationshipEndCount();

	IRelationshipEnd[] toFromRelationshipEndArray();

	Iterator fromRelationshipEndIterator();

	int toRelationshipEndCount();

	IRelationshipEnd[] toToRelationshipEndArray();

	Iterator toRelationshipEndIterator();
}
