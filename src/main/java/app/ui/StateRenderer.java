package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The wireframe states an element (a step) shows: its "stateStepExtensions" list, in order, whose
 * states list the element back. Each state carries the annotation pointer placed for the element.
 */
public class StateRenderer {
	public static final String STATES = "stateStepExtensions";

	/** The element's list of states; null when it has none and create is not set. */
	public static MetaModelElementList getStateGroup(ModelElement element, boolean create) {
		Object value = element == null ? null : element.getModelProperty(STATES);
		// When create is set, anything other than a list in the property is replaced by a new
		// empty list.
		if (!(value instanceof MetaModelElementList) && create) {
			value = new MetaModelElementList();
			element.setModelProperty(STATES, value);
		}
		return value instanceof MetaModelElementList ? (MetaModelElementList) value : null;
	}

	public static ArrayList getStates(ModelElement element) {
		return getStates(getStateGroup(element, false));
	}

	/** The group's states in order; an empty list for no group. */
	public static ArrayList getStates(MetaModelElementList group) {
		ArrayList states = new ArrayList();
		if (group != null) {
			// A copy, so changing the returned list leaves the group unchanged.
			states.addAll(group);
		}
		return states;
	}

	public static StateRef[] getStateArray(MetaModelElementList group) {
		ArrayList states = getStates(group);
		// Every entry must be a StateRef, or toArray throws ArrayStoreException.
		return (StateRef[]) states.toArray(new StateRef[states.size()]);
	}

	public static boolean containsState(MetaModelElementList group, StateRef state) {
		return group != null && group.contains(state);
	}

	/** Puts the list's states into the group, in the list's order. */
	public static void setStates(MetaModelElementList group, MetaModelElementList states) {
		group.clear();
		group.addAll(states);
	}

	/** Adds the state after the state of the id, or first when the id is null or not found. */
	public static void addState(ModelElement element, StateRef state, String afterId) {
		MetaModelElementList group = getStateGroup(element, true);
		// Removing first makes re-adding an existing state move it instead of listing it twice.
		group.remove(state);
		int at = 0;
		// The loop runs on after a match, so the last match wins, counted after the removal.
		// [a,b,c] with afterId "b" gives 2.
		for (int i = 0; i < group.size(); i++) {
			if (group.get(i).getId().equals(afterId)) {
				at = i + 1;
			}
		}
		group.addMetaModelElement(state, at);
		if (element instanceof MetaModelElement) {
			// The back-link adds the element to the state's own list, so the two lists mirror each
			// other. Only MetaModelElements are linked back.
			getStateGroup(state, true).addMetaModelElement((MetaModelElement) element);
		}
	}

	public static void removeState(ModelElement element, StateRef state) {
		MetaModelElementList group = getStateGroup(element, false);
		if (group != null) {
			group.remove(state);
		}
		// Both sides are unlinked, and a missing list on either side is skipped.
		MetaModelElementList owners = getStateGroup(state, false);
		if (owners != null) {
			owners.remove(element);
		}
	}

	/**
	 * The annotation pointer placed on the state for the element; a state with none placed has
	 * the "none" pointer (type 0), which is not part of the model.
	 */
	public static Annotation getAnnotation(StateRef state, ModelElement element) {
		Annotation placed = findAnnotation(state, element);
		// A fresh pointer on each call, never attached to the state.
		return placed != null ? placed : new Annotation(new ClassElement(null, ClassElement.TYPE));
	}

	/** The annotation pointer placed on the state for the element (or for any element), or null. */
	static Annotation findAnnotation(StateRef state, ModelElement element) {
		for (Iterator<ModelElement> i = state.childIterator(); i.hasNext();) {
			ModelElement child = i.next();
			String owner = child.getModelPropertyAsString("owner");
			// A pointer with no owner matches any element, and a null element matches any pointer.
			// The first match in child order wins.
			if (child instanceof ClassElement && (owner == null || element == null || owner.equals(element.getId()))) {
				return new Annotation(child);
			}
		}
		return null;
	}

	public static Annotation createAnnotation(StateRef state, StateView view) {
		// With no view, this gives the first pointer placed on the state.
		return findAnnotation(state, view == null ? null : view.getOwner());
	}
}
