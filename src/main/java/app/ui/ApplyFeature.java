/*
 * Loads the model for a session's state and finds a node by id. It then runs the named feature
 * with the given arguments and queues the model for close and save. The queue holds the model
 * until PendingModelQueue flushes, and the flush saves before it disposes.
 */
package app.ui;

/**
 * Run a feature of a node.
 */
public final class ApplyFeature extends ModelCommand {

	public ApplyFeature(String sessionId, String elementId, String featureName, String[] arguments) {
		this.sessionId = sessionId;
		this.elementId = elementId;
		this.featureName = featureName;
		this.arguments = arguments;
	}

	private final String sessionId;
	private final String elementId;
	private final String featureName;
	private final String[] arguments;

	@Override
	public void execute(ModelContext2 context) throws Exception {
		ModelInstance model = loadModel(context, sessionId);
		ModelNode node = model.getNode(elementId);
		// The cast assumes the node found for elementId hosts features; any other node type makes
		// it throw ClassCastException.
		FeatureHost elementHost = (FeatureHost)node;
		Feature feature = elementHost.getFeature(featureName);
		new RunFeature(feature, model, arguments, new ExecutionOptions(false)).execute();
		// Both calls only add the model to PendingModelQueue lists, so nothing is saved or
		// disposed here.
		closeModel(model);
		saveModel(model);
	}

}
