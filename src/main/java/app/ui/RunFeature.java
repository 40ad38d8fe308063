/*
 * Holds a feature with the model, arguments and options given at construction; each call to
 * execute passes all three unchanged to the feature's run.
 */
package app.ui;

/**
 * Command: run a node's feature on its model.
 */
public class RunFeature {
	private final Feature feature;
	private final ModelInstance model;
	private final String[] arguments;
	private final ExecutionOptions options;

	public RunFeature(Feature feature, ModelInstance model, String[] arguments, ExecutionOptions options) {
		this.feature = feature;
		this.model = model;
		this.arguments = arguments;
		this.options = options;
	}

	public void execute() {
		feature.run(model, arguments, options);
	}
}
