package app.ui;

/**
 * A model element type known to the meta model registry.
 */
public class ElementType {
	private final String name;
	private final boolean supported;

	/**
	 * Both values are fixed at construction; there are no setters.
	 */
	public ElementType(String name, boolean supported) {
		this.name = name;
		this.supported = supported;
	}

	public String getName() {
		return name;
	}

	/** Whether elements of this type can be shown and picked here. */
	public boolean isSupported() {
		return supported;
	}
}
