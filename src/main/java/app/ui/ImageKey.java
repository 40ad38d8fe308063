package app.ui;

/**
 * Names a state's image in the image cache: the wireframe diagram and the state's name.
 */
public class ImageKey {
	private final EditorTool diagram;
	private final String state;
	private final String stateId;

	public ImageKey(EditorTool diagram, StateRef state) {
		this.diagram = diagram;
		this.state = state.getState();
		this.stateId = state.getId();
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	public String getState() {
		return state;
	}

	/** The id of the state reference the key was made for. */
	public String getStateId() {
		return stateId;
	}

	public boolean equals(Object other) {
		// Equal when they have the same diagram object and the same state name. stateId is not
		// compared, so references to one state share one image.
		return other instanceof ImageKey && ((ImageKey) other).diagram == diagram && String.valueOf(state).equals(String.valueOf(((ImageKey) other).state));
	}

	public int hashCode() {
		// Kept consistent with equals: the diagram's identity and the state name.
		return System.identityHashCode(diagram) * 31 + String.valueOf(state).hashCode();
	}
}
