package app.ui;

/**
 * The definition of an item of a model popup menu: the model property it shows, the item type
 * (the ModelPropertyMenuItem class that renders it), its label and description.
 */
public class PropertyMenuItem {
	/**
	 * The property is fixed. Type, label and description can change after construction.
	 */
	private final String propertyName;
	private String type;
	private String label;
	private String description;

	/**
	 * Label and description start null.
	 */
	public PropertyMenuItem(String propertyName, String type) {
		this.propertyName = propertyName;
		this.type = type;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
