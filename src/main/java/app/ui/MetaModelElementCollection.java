package app.ui;

import java.util.ArrayList;

/**
 * An ordered collection of model elements held in a property of its owner element. Being a
 * collection, undo snapshots and restores its content by the owner's property.
 */
public class MetaModelElementCollection extends ArrayList<MetaModelElement> {
	private final MetaModelElementCollection owner;

	public MetaModelElementCollection() {
		this(null);
	}

	public MetaModelElementCollection(MetaModelElementCollection owner) {
		this.owner = owner;
		if (owner != null) {
			addAll(owner);
		}
	}

	public boolean isMetaModelElementEmpty() {
		return isEmpty();
	}
}
