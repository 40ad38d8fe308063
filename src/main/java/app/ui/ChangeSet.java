package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The changes made by one edit, in order.
 */
public class ChangeSet {
	private final List<Object> changes = new ArrayList<Object>();

	public void add(Object change) {
		changes.add(change);
	}

	public List<Object> getChanges() {
		// The live list, not a copy; changes through it alter this set.
		return changes;
	}
}
