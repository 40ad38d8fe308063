package app.ui;

import java.util.Set;

/**
 * The selection of a diagram editor: the selected element is the model element of the shape
 * selected first.
 */
public class SelectionManager {
	private final Set<DiagramShape> selection;

	public SelectionManager(Set<DiagramShape> selection) {
		this.selection = selection;
	}

	/** The selected element, or null when no shape (or a shape of no element) is selected. */
	public SelectableElement getSelected() {
		// The first shape in the set's iteration order; only an ordered set makes that the first
		// selected.
		return selection.isEmpty() ? null : selection.iterator().next().getModel();
	}
}
