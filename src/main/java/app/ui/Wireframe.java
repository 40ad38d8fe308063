package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The content of a wireframe diagram: one WireframeElement for each of its shapes; an element's
 * parent is the element showing its model's parent.
 */
public class Wireframe {
	private final EditorTool diagram;

	public Wireframe(EditorTool diagram) {
		this.diagram = diagram;
	}

	public EditorTool getDiagram() {
		return diagram;
	}

	/** The elements in the diagram's shape order; the diagram may change while they are walked. */
	public Iterator elements() {
		// Collected up front, so the iterator never sees later changes to the diagram; each call
		// wraps the shapes in new elements.
		List<WireframeElement> elements = new ArrayList<WireframeElement>();
		for (DiagramShape shape : diagram.getElements()) {
			elements.add(WireframeElement.create(this, shape));
		}
		return elements.iterator();
	}

	/** The element of the shape showing the model, or null. */
	public WireframeElement findElement(ModelElement model) {
		for (DiagramShape shape : diagram.getElements()) {
			if (shape.getModel() == model) {
				// A new element on every call, so elements must be compared by getId, not by
				// identity.
				return WireframeElement.create(this, shape);
			}
		}
		return null;
	}

	void add(DiagramShape shape) {
		diagram.addShape(shape);
	}

	/** Removes the element's shape; its model leaves its parent. An element already removed in the context is skipped. */
	public void remove(WireframeElement element, RemovalContext context) {
		removeById(element.getId(), context);
	}

	public void removeById(String id, RemovalContext context) {
		// markRemoved gives false for an id already removed in this context, so each id is handled
		// once.
		if (!context.markRemoved(id)) {
			return;
		}
		for (DiagramShape shape : diagram.getElements()) {
			if (shape.getId().equals(id)) {
				diagram.removeShape(shape);
				ModelElement model = shape.getModel();
				// A shape without a model, or whose model has no parent, only leaves the diagram.
				if (model != null && model.getParent() != null) {
					model.getParent().removeChild(model);
				}
			}
		}
	}

	/**
	 * Records the wireframe in the context, whose complete() marks the project changed; the shapes
	 * and elements are the project's own, so nothing else is written until the project is saved.
	 */
	public void save(boolean notify, TransferContext context) {
		context.saved(this);
	}
}
