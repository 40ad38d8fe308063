package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * One removal of wireframe elements: the ids removed, so no element is removed twice.
 */
public class RemovalContext {
	/**
	 * Ids removed so far in this one removal. A new context starts empty.
	 */
	private final Set<String> removed = new HashSet<String>();

	/** False when the id was removed already. */
	boolean markRemoved(String id) {
		return removed.add(id);
	}

	public boolean isRemoved(String id) {
		return removed.contains(id);
	}
}
