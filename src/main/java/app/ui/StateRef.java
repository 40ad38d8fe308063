package app.ui;

/**
 * A reference to one state of a wireframe diagram (the diagram's id and the state's name), shown
 * by steps: the steps showing it are in its "stateStepExtensions" list, as it is in theirs. The
 * annotation pointers placed on it are ClassElement children, one per step.
 */
public class StateRef extends ModelElement {
	public static final String TYPE = "StateRef";

	public StateRef(ViewElementSource source) {
		super(source);
	}

	public String getDiagramId() {
		// The diagram id and the state name are separate properties, and both are needed to reach
		// a state.
		return getModelPropertyAsString("diagramId");
	}

	public void setDiagramId(String value) {
		setModelProperty("diagramId", value);
	}

	/** The name of the wireframe state (see WireframeState). */
	public String getState() {
		return getModelPropertyAsString("state");
	}

	public void setState(String value) {
		setModelProperty("state", value);
	}
}
