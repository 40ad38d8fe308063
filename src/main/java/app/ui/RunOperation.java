/*
 * Captures an operation together with its model, arguments and options at construction; execute
 * hands them unchanged to the operation's run, and each further call runs it again.
 */
package app.ui;

/**
 * Command: run a node's operation on its model.
 */
public class RunOperation {
	private final Operation operation;
	private final ModelInstance model;
	private final String[] arguments;
	private final ExecutionOptions options;

	public RunOperation(Operation operation, ModelInstance model, String[] arguments, ExecutionOptions options) {
		this.operation = operation;
		this.model = model;
		this.arguments = arguments;
		this.options = options;
	}

	public void execute() {
		operation.run(model, arguments, options);
	}
}
