package app.ui;

/**
 * A model element that stands for another one, named by its "targetName" property.
 */
public class TargetElement extends ModelElement {
	public TargetElement(String id, String modelType) {
		super(id, modelType);
	}

	public String getTargetName() {
		// Only the name is read; the target element itself is not looked up.
		return getModelPropertyAsString("targetName");
	}
}
