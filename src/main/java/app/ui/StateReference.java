/*
 * A reference state that matches other ReferenceElements by name through StringUtils.same. It
 * keeps its own list of transitions, which getTransitions returns as a new array in insertion
 * order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class StateReference extends ReferenceState implements TransitionHolder {

	@Override
	public boolean matches(ModelElement element) {
		// Any element that is not a ReferenceElement never matches.
		boolean result = false;
		// we can only match the same model element types
		if (element instanceof ReferenceElement) {
			ReferenceElement other = (ReferenceElement)element;
			// state names must match
			if (StringUtils.same(getName(), other.getName()))
				result = true;
		}
		return result;
	}

	public StateReference(String name) {
		setName(name);
	}

	/**
	 * Duplicates are allowed, and removeTransition drops only the first equal entry.
	 */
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

}
