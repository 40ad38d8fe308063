/*
 * Checks that a StateTemplate recognises state elements by name and, once it holds transitions, by
 * a status, using the state helper to build each element.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** State templates matching model states by name, transitions and their status. */
class StateTemplateTest {

	/**
	 * Builds a WFDState element and stores the transitions array as its transitions model
	 * property, which the template's status checks and findByName read.
	 */
	static StateElement state(String name, Transition... transitions) {
		StateElement s = new StateElement(name, "WFDState");
		s.setName(name);
		s.setModelProperty("transitions", transitions);
		return s;
	}

	@Test
	void matchesByNameAndTransitionStatus() {
		StateTemplate template = new StateTemplate("Open");
		StateElement open = state("Open", new Transition("close", 1), new Transition("lock", 2));
		assertTrue(template.matches(open));
		assertFalse(template.matches(state("Closed")));
		assertFalse(template.matches(new ReferenceElement("r", "StateRef")));
		assertTrue(new StateReference(null).matches(new ReferenceElement("r", "StateRef")));

		// No transitions: never matches a status.
		assertFalse(template.matchesStatus(open, 1));
		// With close added, status 1 matches and status 2 does not; adding lock as well makes
		// status 1 stop matching; after the second transition is removed and an event is added,
		// status 1 still does not match.
		template.addTransition(new Transition("close", 0));
		assertTrue(template.matchesStatus(open, 1));
		assertFalse(template.matchesStatus(open, 2));
		template.addTransition(new Transition("lock", 0));
		assertFalse(template.matchesStatus(open, 1));
		template.removeTransition(template.getTransitions()[1]);
		template.addEvent(new EventDef("timeout"));
		assertFalse(template.matchesStatus(open, 1));
		// findByName answers null both for a null name and for a null array.
		assertNull(StateTemplate.findByName(open.getTransitions(), null));
		assertNull(StateTemplate.findByName(null, "close"));
	}
}
