/*
 * A fixed pair of a state name and an event name, read field by field.
 */
package app.ui;

public class StateEventPair {

	final String stateName;
	final String eventName;

	public StateEventPair(String state, String event) {
		stateName = state;
		eventName = event;
	}

}
