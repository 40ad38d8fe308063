package app.ui;

/**
 * One state (screen) of a wireframe diagram. A shape belongs to the state its element names in
 * its "wireframeState" property; a shape that names none shows in every state.
 */
public class WireframeState {
	public static final String PROPERTY = "wireframeState";

	private final String name;

	public WireframeState(String name) {
		this.name = name;
	}

	/** The state's name, which the shapes of the state refer to. */
	public String getState() {
		return name;
	}

	/** Whether the shape shows in this state. */
	public boolean shows(DiagramShape shape) {
		String state = getStateName(shape);
		// A shape naming no state shows in every state.
		return state == null || state.equals(name);
	}

	static String getStateName(DiagramShape shape) {
		ModelElement model = shape.getModel();
		String state = model == null ? null : model.getModelPropertyAsString(PROPERTY);
		// An empty property counts as no state.
		return state == null || state.length() == 0 ? null : state;
	}

	public boolean equals(Object other) {
		// Equal by name only; a state never equals its plain name string.
		return other instanceof WireframeState && name.equals(((WireframeState) other).name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}
