package app.ui;

/**
 * Command: remove a node, with the nodes inside it, from its model.
 */
public class DeleteNode {
	private final ModelNode node;
	private final ModelInstance model;
	private final ExecutionOptions options;

	/**
	 * The node, model and options are held until execute runs.
	 */
	public DeleteNode(ModelNode node, ModelInstance model, ExecutionOptions options) {
		this.node = node;
		this.model = model;
		this.options = options;
	}

	public void execute() {
		model.removeNode(node, null, false, options);
	}
}
