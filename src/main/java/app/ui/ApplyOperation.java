/*
 * Loads the model for a session's state and finds a node by id. It then runs the named operation
 * with the given arguments and queues the model for close and save. The queue holds the model
 * until PendingModelQueue flushes, and the flush saves before it disposes.
 */
package app.ui;

/**
 * Run an operation of a node.
 */
public final class ApplyOperation extends ModelCommand {

	public ApplyOperation(String sessionId, String elementId, String operationName, String[] arguments) {
		this.sessionId = sessionId;
		this.elementId = elementId;
		this.operationName = operationName;
		this.arguments = arguments;
	}

	private final String sessionId;
	private final String elementId;
	private final String operationName;
	private final String[] arguments;

	@Override
	public void execute(ModelContext2 context) throws Exception {
		ModelInstance model = loadModel(context, sessionId);
		ModelNode node = model.getNode(elementId);
		// The cast assumes the node found for elementId hosts operations; any other node type
		// makes it throw ClassCastException.
		OperationHost elementHost = (OperationHost)node;
		Operation operation = elementHost.getOperation(operationName);
		new RunOperation(operation, model, arguments, new ExecutionOptions(false)).execute();
		// Both calls only add the model to PendingModelQueue lists, so nothing is saved or
		// disposed here.
		closeModel(model);
		saveModel(model);
	}

}
