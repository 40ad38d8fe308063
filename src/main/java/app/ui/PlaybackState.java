package app.ui;

/**
 * One state shown in playback: its name, the state and the step it is shown through.
 */
public class PlaybackState {
	private final String name;
	/**
	 * All three are fixed at construction and are not checked for null.
	 */
	private final StateRef stateRef;
	private final StateView stateView;

	public PlaybackState(String name, StateRef stateRef, StateView stateView) {
		this.name = name;
		this.stateRef = stateRef;
		this.stateView = stateView;
	}

	public String getName() {
		return name;
	}

	public StateRef getStateRef() {
		return stateRef;
	}

	public StateView getStateView() {
		return stateView;
	}
}
