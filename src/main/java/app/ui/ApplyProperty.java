/*
 * Loads the model for a session's state and finds a node by id. It then sets the named attribute
 * to the given value strings through SetAttribute and queues the model for close and save. Real
 * saving and disposal happen later, when PendingModelQueue flushes.
 */
package app.ui;

/**
 * Update a simple attribute value.
 */
public final class ApplyProperty extends ModelCommand {

	public ApplyProperty(String sessionId, String elementId, String propertyName, String[] propertyValue) {
		this.sessionId = sessionId;
		this.elementId = elementId;
		this.propertyName = propertyName;
		// The value array is kept as the command arguments passed on to SetAttribute.
		arguments = propertyValue;
	}

	private final String sessionId;
	private final String elementId;
	private final String propertyName;
	private final String[] arguments;

	@Override
	public void execute(ModelContext2 context) throws Exception {
		ModelInstance model = loadModel(context, sessionId);
		ModelNode node = model.getNode(elementId);
		// The cast assumes the node found for elementId hosts attributes; any other node type
		// makes it throw ClassCastException.
		AttributeHost elementHost = (AttributeHost)node;
		Attribute attribute = elementHost.getAttribute(propertyName);
		new SetAttribute(attribute, arguments, model, new ExecutionOptions(false)).execute();
		closeModel(model);
		saveModel(model);
	}

}
