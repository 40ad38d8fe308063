package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of resources the requirements server listed.
 */
public class ResourceList {
	private final List<A3Reference> references = new ArrayList<A3Reference>();

	public void add(A3Reference reference) {
		references.add(reference);
	}

	public A3Reference[] getReferences() {
		// Returns a copy, so changing the array leaves the list unchanged.
		return references.toArray(new A3Reference[references.size()]);
	}
}
