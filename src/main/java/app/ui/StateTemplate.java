/*
 * A state template holding transitions, events, actions and optional state names. It matches a
 * StateElement by name, and matchesStatus tests a real state against the template's transitions
 * and a status value. findByName is the name lookup matchesStatus uses on the state's transitions.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class StateTemplate extends AbstractState implements ActionHolder, TransitionHolder, EventHolder {

	@Override
	public boolean matches(ModelElement element) {
		boolean result = false;
		// we can only match the same model element types
		if (element instanceof StateElement) {
			StateElement other = (StateElement)element;
			// state names must match
			if (StringUtils.same(getName(), other.getName()))
				result = true;
		}
		return result;
	}

	public StateTemplate(String name) {
		setName(name);
	}

	private List transitions = new ArrayList();

	public void addTransition(Transition transition) {
		transitions.add(transition);
	}

	public void removeTransition(Transition transition) {
		transitions.remove(transition);
	}

	public Transition[] getTransitions() {
		return (Transition[])transitions.toArray(new Transition[transitions.size()]);
	}

	private List events = new ArrayList();

	public void addEvent(EventDef event) {
		events.add(event);
	}

	public EventDef[] getEvents() {
		return (EventDef[])events.toArray(new EventDef[events.size()]);
	}

	private List actions = new ArrayList();

	public void addAction(Action action) {
		actions.add(action);
	}

	public void removeAction(Action action) {
		actions.remove(action);
	}

	public Action[] getActions() {
		return (Action[])actions.toArray(new Action[actions.size()]);
	}

	public boolean hasContent() {
		// This is true if any list is non-empty or stateNames has been set at all, even to an
		// empty array.
		return getTransitions().length > 0 || getEvents().length > 0 || getActions().length > 0 || stateNames != null;
	}

	private String[] stateNames;

	public void setStateNames(String[] value) {
		stateNames = value;
	}

	public String[] getStateNames() {
		return stateNames;
	}

	/**
	 * The result is true only when the template has at least one transition and each one is found
	 * by name in the element with exactly the given status. The template must also have no events
	 * and no actions. Example: the template has transitions a and b, and the element has a and b
	 * both with status 2; status 2 gives true. If b had status 1, the result would be false.
	 */
	public boolean matchesStatus(StateElement element, int status) {
		boolean result = false;
		// a template without transitions cannot match
		Transition[] myTransitions = getTransitions();
		if (myTransitions != null) {
			int count = myTransitions.length;
			if (count > 0) {
				// every transition of this template must be found
				// in the state with the given status
				result = true;
				// The loop stops at the first failed transition because result is part of its
				// condition.
				for (int i=0; result && i<count; i++) {
					Transition myTransition = myTransitions[i];
					// find matching transition in state
					Transition other = findByName(element.getTransitions(), myTransition.getName());
					if (other == null)
						result = false;
					else {
						// other transition must have the given status
						result = other.getStatus() == status;
					}
				}
			}
		}
		if (result) {
			// any events prevent a match
			EventDef[] myEvents = getEvents();
			if (myEvents != null && myEvents.length > 0)
				result = false;
		}
		
		if (result) {
			// any actions prevent a match
			Action[] myActions = getActions();
			if (myActions != null && myActions.length > 0)
				result = false;
		}
		return result;
	}

	/**
	 * Returns the first transition whose name equals the given name, in array order. A null array
	 * or null name gives null.
	 */
	public static Transition findByName(Transition[] transitions, String name) {
		Transition result = null;
		if (transitions != null && name != null) {
			int count = transitions.length;
			for (int i=0; result == null && i<count; i++) {
				Transition other = transitions[i];
				if (name.equals(other.getName()))
					result = other;
			}
		}
		return result;
	}

}
