package app.ui;

/**
 * Command: run a node's feature on its model.
 */
public class RunFeature {
	private final Feature feature;
	private final ModelInstance model;
	private final ExecutionOptions options;

	public RunFeature(Feature feature, ModelInstance model, ExecutionOptions options) {
		this.feature = feature;
		this.model = model;
		this.options = options;
	}

	public void execute() {
		// Runs with the model and options given at construction, again on every call.
		feature.run(model, options);
	}
}
