/*
 * Both searches keep an element only if it is a MetaModelElement whose model type is in the given
 * types and, unless includeDeleted is set, is not deleted. findByType tests each element the
 * diagram context's iterator yields, without going down into children. findByTypeUnder walks every
 * level below the root, excluding the root itself. The matches are returned as QueryResult arrays,
 * in the order they were found.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Finds a project's model elements by type, in the whole project or under one element.
 */
public class ElementQuery {

	public static QueryResult[] findByType(String[] types, ModelContext2 project, boolean includeDeleted) {
		List<QueryResult> found = new ArrayList<QueryResult>();
		for (Iterator<ModelElement> it = project.getDiagramContext().elementIterator(); it.hasNext();) {
			collect(it.next(), types, includeDeleted, found);
		}
		return found.toArray(new QueryResult[found.size()]);
	}

	/** The elements of the types at any depth under the element with the id. */
	public static QueryResult[] findByTypeUnder(String[] types, ModelContext2 project, String rootId, boolean includeDeleted) {
		List<QueryResult> found = new ArrayList<QueryResult>();
		// An unknown id gives an empty array.
		ModelElement root = project.getDiagramContext().getElementById(rootId);
		if (root != null) {
			collectUnder(root, types, includeDeleted, found);
		}
		return found.toArray(new QueryResult[found.size()]);
	}

	private static void collectUnder(ModelElement parent, String[] types, boolean includeDeleted, List<QueryResult> found) {
		for (ModelElement child : parent.getChildren()) {
			// Pre-order: each child is tested before its own children, so parents come before
			// their descendants in the result.
			collect(child, types, includeDeleted, found);
			collectUnder(child, types, includeDeleted, found);
		}
	}

	private static void collect(ModelElement element, String[] types, boolean includeDeleted, List<QueryResult> found) {
		// Types match by exact string equality; for example, types {"Actor"} takes an Actor
		// element and skips a UseCase.
		if (element instanceof MetaModelElement && Arrays.asList(types).contains(element.getModelType())
				&& (includeDeleted || !((MetaModelElement) element).isDeleted())) {
			found.add(new QueryResult((MetaModelElement) element));
		}
	}
}
