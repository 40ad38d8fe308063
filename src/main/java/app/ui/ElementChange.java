package app.ui;

/** The model elements of the shapes selected on a diagram, fired as the diagram's "9SlMdCg" property. */
public class ElementChange {
	/** The selection's property name on EditorTool. */
	public static final String PROPERTY = "9SlMdCg";
	final ModelElement[] elements;

	/**
	 * Holds the caller's array itself, not a copy, so later writes to it show through getElements.
	 */
	public ElementChange(ModelElement[] elements) {
		this.elements = elements;
	}

	public ModelElement[] getElements() {
		return elements;
	}
}
