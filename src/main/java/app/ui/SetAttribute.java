package app.ui;

/**
 * Command: set a node's attribute to the given values.
 */
public class SetAttribute {
	private final Attribute attribute;
	private final String[] values;

	public SetAttribute(Attribute attribute, String[] values, ModelInstance model, ExecutionOptions options) {
		this.attribute = attribute;
		this.values = values;
	}

	/**
	 * Uses the array given at construction, so changes made to that array before this runs show
	 * here.
	 */
	public void execute() {
		attribute.setValues(values);
	}
}
