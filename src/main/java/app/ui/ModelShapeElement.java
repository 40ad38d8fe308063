package app.ui;

/**
 * A diagram element that shows a model element with the generic decorations (stereotypes, tagged
 * values, compartments, icons...), each of which a subclass may turn off, and a label.
 */
public class ModelShapeElement extends DiagramShape {
	private EditorTool tool;

	/** The diagram the element is shown on: the one set, else the one it was added to. */
	public EditorTool getTool() {
		// Setting null falls back to the diagram again.
		return tool != null ? tool : getDiagram();
	}

	public void setTool(EditorTool value) {
		tool = value;
	}

	/**
	 * All decorations are on by default; a subclass overrides those it hides.
	 */
	public boolean showsStereotypes() {
		return true;
	}

	public boolean showsTaggedValues() {
		return true;
	}

	public boolean showsTemplateParameters() {
		return true;
	}

	public boolean showsDocumentation() {
		return true;
	}

	public boolean showsOwnerName() {
		return true;
	}

	public boolean showsParentModel() {
		return true;
	}

	/**
	 * Every compartment index counts as shown.
	 */
	public boolean showsCompartment(int compartment) {
		return true;
	}

	public boolean showsIcon() {
		return true;
	}

	public boolean showsConstraints() {
		return true;
	}

	public boolean showsReferences() {
		return true;
	}

	public boolean showsSubdiagramIndicator() {
		return true;
	}

	public boolean showsComments() {
		return true;
	}

	/** The model element's name, or an empty label. */
	public String getLabel() {
		ModelElement element = getModelElement();
		// No element, or no name, gives an empty label, never null.
		return element == null || element.getName() == null ? "" : element.getName();
	}

	/** schema.name, or the name alone when there is no schema. */
	protected String formatQualifiedName(QualifiedName name, EditorTool tool) {
		String schema = name.getSchema();
		// An empty schema counts as none: ("sales", "ORDERS") gives "sales.ORDERS".
		return schema == null || schema.length() == 0 ? name.getName() : schema + "." + name.getName();
	}
}
