package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One run of a project converter: the states it changed.
 */
public class ConversionContext {
	private final List<String> changedStates = new ArrayList<String>();

	void stateChanged(String name) {
		// Each name is kept once, in order of first change.
		if (!changedStates.contains(name)) {
			changedStates.add(name);
		}
	}

	public List<String> getChangedStates() {
		return changedStates;
	}
}
