package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An element that relationships and relationship ends are attached to. The relationships that
 * start or end at it and the ends attached to it are kept in its properties "fromRelationships",
 * "toRelationships", "fromRelationshipEnds" and "toRelationshipEnds", so undo restores them.
 */
public interface Relationship extends ModelObject {

	Object getModelProperty(String property);

	ModelElement[] getChildren();

	default int fromRelationshipCount() {
		return parts(this, "fromRelationships").size();
	}

	default int toRelationshipCount() {
		return parts(this, "toRelationships").size();
	}

	default int fromRelationshipEndCount() {
		return parts(this, "fromRelationshipEnds").size();
	}

	default int toRelationshipEndCount() {
		return parts(this, "toRelationshipEnds").size();
	}

	default RelationshipEnd getFromRelationshipEndAt(int index) {
		return (RelationshipEnd) parts(this, "fromRelationshipEnds").get(index);
	}

	default RelationshipEnd getToRelationshipEndAt(int index) {
		return (RelationshipEnd) parts(this, "toRelationshipEnds").get(index);
	}

	default Iterator fromRelationshipIterator() {
		// Iterates over a copy, so the stored list may change during the loop.
		return new ArrayList(parts(this, "fromRelationships")).iterator();
	}

	/** The parts that lead from this element to the elements it relates to. */
	default Iterator toRelationshipIterator() {
		return new ArrayList(parts(this, "toRelationships")).iterator();
	}

	default Iterator fromRelationshipEndIterator() {
		return new ArrayList(parts(this, "fromRelationshipEnds")).iterator();
	}

	default Iterator toRelationshipEndIterator() {
		return new ArrayList(parts(this, "toRelationshipEnds")).iterator();
	}

	default SimpleRelationshipModel[] toFromRelationshipArray() {
		return (SimpleRelationshipModel[]) ofType(parts(this, "fromRelationships"), new SimpleRelationshipModel[0]);
	}

	default SimpleRelationshipModel[] toToRelationshipArray() {
		return (SimpleRelationshipModel[]) ofType(parts(this, "toRelationships"), new SimpleRelationshipModel[0]);
	}

	default RelationshipEndModel[] toFromRelationshipEndArray() {
		return (RelationshipEndModel[]) ofType(parts(this, "fromRelationshipEnds"), new RelationshipEndModel[0]);
	}

	default RelationshipEndModel[] toToRelationshipEndArray() {
		return (RelationshipEndModel[]) ofType(parts(this, "toRelationshipEnds"), new RelationshipEndModel[0]);
	}

	/** Whether a child of the given type has the given name. */
	default boolean hasChildByName(String modelType, String name, MetaModelElement contextElement) {
		for (ModelElement child : getChildren()) {
			// Names must match exactly, and a null name never matches.
			if (child.getModelType().equals(modelType) && name != null && name.equals(child.getName())) {
				return true;
			}
		}
		return false;
	}

	/** The list kept in the given property; empty when there is none. */
	static List parts(Relationship element, String property) {
		Object list = element.getModelProperty(property);
		// A missing property, or one that is not a list, reads as empty. That empty list cannot be
		// changed.
		return list instanceof List ? (List) list : Collections.EMPTY_LIST;
	}

	/** Adds the part to the list kept in the given property of the element. */
	static void attach(ModelElement element, String property, Object part) {
		List list = (List) element.getModelProperty(property);
		if (list == null) {
			// A new list is stored only when the part is added to it.
			list = new ArrayList();
		}
		// A part already in the list is not added twice, and no undo step is recorded for it.
		if (!list.contains(part)) {
			// Recorded before the list changes and is stored again.
			UndoManager.record(element.getModelPropertyByName(property));
			list.add(part);
			element.setModelProperty(property, list);
		}
	}

	private static Object[] ofType(List parts, Object[] none) {
		List found = new ArrayList();
		for (Object part : parts) {
			// Keeps only the parts of the array's element type; other parts are skipped.
			if (none.getClass().getComponentType().isInstance(part)) {
				found.add(part);
			}
		}
		// With an empty none array, toArray makes a new array of the same type, e.g.
		// SimpleRelationshipModel[].
		return found.toArray(none);
	}
}
