package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a table editor, in the order of the table's children.
 */
class ElementContainerList {
	private final List<ElementContainer> containers = new ArrayList<ElementContainer>();

	void addContainer(ElementContainer container) {
		// Matching is by identity. A new container for a listed element replaces the old one and
		// moves to the end.
		removeContainer(container.getElement());
		containers.add(container);
	}

	void removeContainer(MetaModelElement element) {
		containers.removeIf(c -> c.getElement() == element);
	}

	void clear() {
		containers.clear();
	}

	List<ElementContainer> getContainers() {
		return containers;
	}
}
