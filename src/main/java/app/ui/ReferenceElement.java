package app.ui;

/**
 * A model element that refers to another one (such as a reference to a state).
 */
public class ReferenceElement extends ModelElement {
	public ReferenceElement(String id, String modelType) {
		// Adds nothing to ModelElement; its model type tells it apart.
		super(id, modelType);
	}
}
