/*
 * A simple state named at construction that keeps its transitions in a list. getTransitions
 * returns a new array in insertion order, and duplicates are kept.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class PlainState extends SimpleState implements TransitionHolder {
	
	public PlainState(String name) {
		setName(name);
	}

	private List transitions = new ArrayList();
	
	public void addTransition(Transition action) {
		transitions.add(action);		
	}
	
	public void removeTransition(Transition action) {
		transitions.remove(action);
	}
	
	public Transition[] getTransitions() {
		return (Transition[])transitions.toArray(new Transition[transitions.size()]);		
	}
	

}
