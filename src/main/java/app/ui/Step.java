package app.ui;

/**
 * A step of a use case's flow of events; the wireframe states it shows are in its
 * "stateStepExtensions" list, in order.
 */
public class Step extends ModelElement {
	/**
	 * The model type name of steps.
	 */
	public static final String TYPE = "Step";

	public Step(ViewElementSource source) {
		super(source);
	}
}
