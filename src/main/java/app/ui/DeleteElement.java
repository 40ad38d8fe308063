/*
 * Loads the model for a session's state and runs DeleteNode on the node with the given id. It then
 * queues the model in PendingModelQueue for close and save, which happen later, when the queue
 * flushes.
 */
package app.ui;

/**
 * Run the DeleteNode command on the context.
 */
public final class DeleteElement extends ModelCommand {

	public DeleteElement(String sessionId, String elementId) {
		this.sessionId = sessionId;
		this.elementId = elementId;
	}

	private final String sessionId;
	private final String elementId;

	@Override
	public void execute(ModelContext2 context) throws Exception {
		ModelInstance model = loadModel(context, sessionId);
		ModelNode node = model.getNode(elementId);
		// The node is looked up and passed on without a check, so the outcome for an unknown id
		// depends on DeleteNode.
		new DeleteNode(node, model, new ExecutionOptions(false)).execute();
		closeModel(model);
		saveModel(model);
	}

}
