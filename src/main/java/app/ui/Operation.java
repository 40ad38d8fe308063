package app.ui;

/**
 * A named operation of a model node, run on the node's model by RunOperation.
 */
public interface Operation {
	void run(ModelInstance model, String[] arguments, ExecutionOptions options);
}
