package app.ui;

/**
 * Command: run a node's operation on its model.
 */
public class RunOperation {
	private final Operation operation;
	private final ModelInstance model;
	private final ExecutionOptions options;

	public RunOperation(Operation operation, ModelInstance model, ExecutionOptions options) {
		this.operation = operation;
		this.model = model;
		this.options = options;
	}

	public void execute() {
		// Runs with the model and options given at construction, again on every call.
		operation.run(model, options);
	}
}
