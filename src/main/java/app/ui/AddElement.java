package app.ui;

/**
 * A state action's target that adds an element: the type of the element it adds ("elementType")
 * and whether it is enabled ("enabled", on unless set false).
 */
public class AddElement extends ModelElement {
	public AddElement(String id, String modelType) {
		super(id, modelType);
	}

	public String getType() {
		return getModelPropertyAsString("elementType");
	}

	public boolean isEnabled() {
		// Only an explicit Boolean.FALSE disables; null, a missing property or any other value
		// counts as enabled.
		return !Boolean.FALSE.equals(getModelProperty("enabled"));
	}
}
