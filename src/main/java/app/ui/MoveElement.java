package app.ui;

/**
 * A change that moves an element to another folder, kept in its "targetFolder" property.
 */
public class MoveElement extends ModelElement {
	public MoveElement(String id, String modelType) {
		super(id, modelType);
	}

	public String getTargetFolder() {
		// The property is read again on each call, and nothing is cached here.
		return getModelPropertyAsString("targetFolder");
	}
}
