package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The states of a project by name, each naming the state it inherits from.
 */
public class StateStore {
	/**
	 * Insertion order is kept, so entries and search results come in the order added.
	 */
	private final Map<String, StateEntry> states = new LinkedHashMap<String, StateEntry>();

	public void add(StateEntry entry) {
		// A second entry with the same name replaces the first but keeps its place.
		states.put(entry.getName(), entry);
	}

	public StateEntry get(String name) {
		return states.get(name);
	}

	/** The names of the states that inherit from the named one, or null when there are none. */
	public String[] getChildren(String name) {
		List<String> children = new ArrayList<String>();
		for (StateEntry entry : states.values()) {
			// Only direct children count; states inheriting from a child are not listed.
			if (name.equals(entry.getParent())) {
				children.add(entry.getName());
			}
		}
		// Null rather than empty when there are none, so callers must check.
		return children.isEmpty() ? null : children.toArray(new String[children.size()]);
	}

	public StateEntry[] getEntries() {
		return states.values().toArray(new StateEntry[states.size()]);
	}

	/** The states of the given type, or null when there are none. */
	public StateEntry[] findStates(String type) {
		List<StateEntry> found = new ArrayList<StateEntry>();
		for (StateEntry entry : states.values()) {
			if (type.equals(entry.getType())) {
				found.add(entry);
			}
		}
		// Null rather than empty when no state has the type.
		return found.isEmpty() ? null : found.toArray(new StateEntry[found.size()]);
	}
}
