package app.ui;

/**
 * A property whose value is a list of model elements (say a use case's primary actors).
 */
public class ListProperty extends ModelProperty {

	public ListProperty(ModelElement element, String name) {
		// Null when no value is set; any other non-list value throws ClassCastException.
		super(element, name);
	}

	public MetaModelElementList getList() {
		return (MetaModelElementList) getValue();
	}
}
