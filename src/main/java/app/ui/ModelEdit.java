package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undo entry of a change of an element: of its children (kind 0) or of its properties (kind 1).
 * It keeps them as they were when it was made; undo puts them back, redo puts back those undo
 * replaced.
 */
public class ModelEdit extends AbstractUndoableEdit {
	private final ModelElement element;
	private final String name;
	private final int kind;
	private Object before;
	private Object after;

	public ModelEdit(MetaModelElement element, String name, int kind) {
		this.element = (ModelElement) element;
		this.name = name;
		this.kind = kind;
		// The state is captured here, so the edit must be made before the change it undoes.
		before = snapshot();
	}

	/**
	 * These are copies: later changes to the element leave the snapshot alone. Property values
	 * themselves are shared, not copied. Any kind other than 0 is treated as properties.
	 */
	private Object snapshot() {
		if (kind == 0) {
			List<ModelElement> children = new ArrayList<ModelElement>();
			for (ModelElement child : element.getChildren()) {
				children.add(child);
			}
			return children;
		}
		return new LinkedHashMap<String, Object>(element.getModelProperties());
	}

	@SuppressWarnings("unchecked")
	private void restore(Object state) {
		if (kind == 0) {
			List<ModelElement> children = (List<ModelElement>) state;
			for (ModelElement child : element.getChildren()) {
				if (!children.contains(child)) {
					element.removeChild(child);
				}
			}
			for (ModelElement child : children) {
				if (child.getParent() != element) {
					element.addChild(child);
				}
			}
		} else {
			Map<String, Object> properties = (Map<String, Object>) state;
			// The keys are copied because setModelProperty may change the map during the loop.
			// Keys missing from the saved state are set to null.
			for (String key : new ArrayList<String>(element.getModelProperties().keySet())) {
				if (!properties.containsKey(key)) {
					element.setModelProperty(key, null);
				}
			}
			for (Map.Entry<String, Object> e : properties.entrySet()) {
				element.setModelProperty(e.getKey(), e.getValue());
			}
		}
	}

	public void undo() {
		super.undo();
		// The state is taken at undo time, so redo brings back everything undo replaced, including
		// changes made after this edit was created.
		after = snapshot();
		restore(before);
	}

	public void redo() {
		super.redo();
		restore(after);
	}

	public String getPresentationName() {
		return name;
	}
}
