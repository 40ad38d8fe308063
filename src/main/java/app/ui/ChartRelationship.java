package app.ui;

/**
 * A cell of a chart: a relationship of a chart code (its type) from one model element to another.
 * The ends and the type are kept by id.
 */
public class ChartRelationship extends ModelElement {

	public ChartRelationship(ViewElementSource source) {
		super(source);
	}

	private ModelElement byId(String property) {
		String id = getModelPropertyAsString(property);
		// A missing id gives null without asking the repository.
		return id == null ? null : getModelRepository().getElementById(id);
	}

	public CodeElement getType() {
		return (CodeElement) byId("type");
	}

	public void setType(CodeElement type) {
		// A null type clears the property, but setFrom and setTo have no null case and throw on
		// it.
		setModelProperty("type", type == null ? null : type.getId());
	}

	public ModelElement getFrom() {
		return byId("from");
	}

	public void setFrom(ModelElement from) {
		setModelProperty("from", from.getId());
	}

	public ModelElement getTo() {
		return byId("to");
	}

	public void setTo(ModelElement to) {
		setModelProperty("to", to.getId());
	}
}
