package app.ui;

/**
 * An element of the in-memory project: an id, a type name, a name, named properties, a parent and
 * children (kept by MetaModelElement). Changes of the name and of properties are fired to the
 * property-change listeners.
 */
public class ModelElement extends ModelParent {

	/**
	 * The id is used as given; ModelContext3.newId hands out ids not yet used in its project.
	 */
	public ModelElement(String id, String modelType) {
		super(id, modelType);
	}

	/** An element made in the source's registry, which it keeps (getModelRepository). */
	public ModelElement(ViewElementSource source) {
		super(source);
	}
}
