package app.ui;

import java.util.Comparator;
import java.util.List;

/**
 * Orders timeline items as their states stand in the list.
 */
class ActionComparator implements Comparator {
	final WireframeEditor owner;
	final List states;

	ActionComparator(WireframeEditor owner, List states) {
		this.owner = owner;
		this.states = states;
	}

	public int compare(Object first, Object second) {
		// A state not in the list has index -1 and sorts first. The indices are small, so
		// subtracting them can't overflow.
		return states.indexOf(((TimelineItem) first).state) - states.indexOf(((TimelineItem) second).state);
	}
}
