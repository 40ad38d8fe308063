package app.ui;

/**
 * An operation of a class or component: whether it is abstract, and its .NET code detail.
 */
public class OperationElement extends ModelElement {

	public OperationElement(ViewElementSource source) {
		super(source);
	}

	public boolean isAbstract() {
		return getModelPropertyAsBoolean("abstract");
	}

	public void setAbstract(boolean value) {
		setModelProperty("abstract", value);
	}

	@Override
	public ModelProperty getModelPropertyByName(String property) {
		// These two names get their own property objects, made new on each call. Every other name
		// goes to ModelElement.
		if ("dotnetCodeDetail".equals(property)) {
			return new CodeDetailProperty(this, property);
		}
		if ("abstract".equals(property)) {
			return new BooleanProperty(this, property);
		}
		return super.getModelPropertyByName(property);
	}
}
