package app.ui;

/**
 * An element that can hold other elements as its children (see ModelElement.getParent): every
 * element of the project, so that a parent can be handed on wherever a MetaModelElement is taken.
 */
public abstract class ModelParent extends MetaModelElement {

	/**
	 * Both constructors only pass through; ModelParent adds no state of its own.
	 */
	protected ModelParent(String id, String modelType) {
		super(id, modelType);
	}

	protected ModelParent(ViewElementSource source) {
		super(source);
	}
}
