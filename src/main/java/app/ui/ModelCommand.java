/*
 * The base for commands run against a ModelContext2. Subclasses implement execute, load a state's
 * model with loadModel, and queue it with closeModel and saveModel. Those two calls only add the
 * model to PendingModelQueue, which later saves all queued models and then disposes the closed
 * ones.
 */
package app.ui;

public abstract class ModelCommand {

	protected ModelCommand() {
	}

	public abstract void execute(ModelContext2 context) throws Exception;

	protected final ModelInstance loadModel(ModelContext2 context, String stateName) throws Exception {
		// The state reference is found by name and its profile creates a new model. ModelResolver
		// then returns that model, returns null if it was null, or returns it reopened for the
		// state when it belongs to another state.
		StateRef stateRef = (StateRef)context.getStates().get(stateName);
		DiagramProfile diagram = ModelResolver.resolveProfile(context, stateRef);
		ModelInstance current = diagram.newModel(false);
		ModelInstance result = ModelResolver.resolveModel(current, stateRef);
		return result;
	}

	protected final void closeModel(ModelInstance model) {
		PendingModelQueue.getInstance().addPendingClose(model);
	}

	protected final void saveModel(ModelInstance model) {
		PendingModelQueue.getInstance().addPendingSave(model);
	}

}
