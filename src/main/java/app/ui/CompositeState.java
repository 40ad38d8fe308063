/*
 * A container state that keeps transitions and children in two separate lists. Each getter returns
 * a new array in insertion order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class CompositeState extends ContainerState implements TransitionHolder, ChildHolder {
	
	/**
	 * Duplicates are allowed here, and removeTransition drops only the first equal entry, as
	 * ArrayList.remove does.
	 */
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

	/**
	 * Children follow the same rules as transitions: duplicates are kept, and removal takes out
	 * the first equal entry.
	 */
	private List children = new ArrayList();

	public void addChild(ChildElement child) {
		children.add(child);
	}

	public void removeChild(ChildElement child) {
		children.remove(child);
	}

	public ChildElement[] getChildren() {
		return (ChildElement[])children.toArray(new ChildElement[children.size()]);
	}

}
