package app.ui;

/**
 * A change that deletes an element.
 */
public class RemoveElement extends ModelElement {
	public RemoveElement(String id, String modelType) {
		super(id, modelType);
	}
}
