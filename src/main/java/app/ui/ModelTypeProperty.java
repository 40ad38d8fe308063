package app.ui;

/**
 * A property whose value is the element of a model type, chosen among the model types it allows.
 */
public class ModelTypeProperty extends NonCompositeSingleOption {
	private final String[] allowModelTypes;

	public ModelTypeProperty(ModelElement element, String name, String[] allowModelTypes) {
		super(element, name);
		this.allowModelTypes = allowModelTypes;
	}

	@Override
	public ModelElement getValue() {
		// The cast assumes the stored value is a ModelElement; another type fails here.
		return (ModelElement) super.getValue();
	}

	public void setValue(ModelElement value) {
		super.setValue(value);
	}

	/** The model types the value may be of; null when none are named. */
	public String[] getAllowModelTypes() {
		// The array is returned as held, not copied.
		return allowModelTypes;
	}
}
