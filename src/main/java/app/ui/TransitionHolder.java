/*
 * Keeps a set of transitions that callers add, remove and read.
 */
package app.ui;

public interface TransitionHolder {
	void addTransition(Transition transition);

	void removeTransition(Transition transition);

	Transition[] getTransitions();
}
