package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the states of a use case in playback order: its steps in flow order (a step before its
 * sub-steps), each step's states in order.
 */
public class StateBuilder {

	public PlaybackState[] buildStates(Document document, ModelContext2 context) {
		List<PlaybackState> states = new ArrayList<PlaybackState>();
		// The document itself adds no states, only the steps under it.
		collect(document, states);
		return states.toArray(new PlaybackState[states.size()]);
	}

	private void collect(ModelElement element, List<PlaybackState> states) {
		// A non-step child is skipped together with everything under it, so a step nested below
		// one is never reached.
		for (ModelElement child : element.getChildren()) {
			if (child instanceof Step) {
				StateView view = new StateView(child);
				for (Object state : StateRenderer.getStates(child)) {
					StateRef ref = (StateRef) state;
					states.add(new PlaybackState(ref.getState(), ref, view));
				}
				// Called after the step's own states, so a step's states come before those of its
				// sub-steps.
				collect(child, states);
			}
		}
	}
}
