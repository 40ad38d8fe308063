package app.ui;

/**
 * A named feature of a model node, run on the node's model by RunFeature.
 */
public interface Feature {
	void run(ModelInstance model, String[] arguments, ExecutionOptions options);
}
