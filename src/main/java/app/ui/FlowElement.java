package app.ui;

/**
 * An element of a use case's flow of events as the step editor shows it: the link to its model
 * element (a step), and the element whose flow it belongs to.
 */
public class FlowElement {
	public final NodeObject modelLink;
	public final ModelElement container;

	public FlowElement(ModelElement model) {
		// The link holds the model's id as it is at construction.
		this.modelLink = new NodeObject(model.getId(), model);
		// The parent is taken once here and not followed after.
		this.container = model.getParent();
	}
}
