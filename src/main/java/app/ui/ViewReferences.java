package app.ui;

import java.util.ArrayList;

/**
 * Finds the views whose queries select from a view: the view tables of other views that name it.
 */
public class ViewReferences {

	public static int countReferences(DbView view) {
		ModelReference[] references = findReferences(view, null);
		// No references counts as 0, since findReferences gives null rather than an empty array.
		return references == null ? 0 : references.length;
	}

	/** The other views' tables on this view (those the filter accepts), or null when there are none. */
	public static ModelReference[] findReferences(DbView view, ElementFilter filter) {
		// Builds a list, but the result is null, not an empty array, when nothing matches.
		ArrayList<ModelReference> list = new ArrayList<ModelReference>();
		ViewTableList tables = view.getViewTables(false);
		if (tables != null) {
			DiagramRepository diagrams = view.getModelRepository().getDiagramRepository();
			for (ViewTable table : tables.toArray()) {
				DbView owner = table.getView();
				// Skips tables with no view and tables of this view itself. A null filter accepts
				// every owner.
				if (owner != null && owner != view && (filter == null || filter.accept(owner))) {
					// Each reference links the owning view together with its diagram, which is
					// looked up without being created.
					list.add(new ModelReference(owner, new ProxyLink(diagrams, owner.getDiagram(false))));
				}
			}
		}
		return list.isEmpty() ? null : list.toArray(new ModelReference[list.size()]);
	}
}
