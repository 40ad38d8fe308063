package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * A named property of a model element. Recorded with UndoManager.record before a change, it keeps
 * the value it had then (a copy of a collection, of its own type, or of an array), so that undo puts that value
 * back and redo the one it had at undo time.
 */
public class ModelProperty extends AbstractUndoableEdit {
	private final ModelElement element;
	private final String name;
	private Object before;
	private Object after;

	public ModelProperty(ModelElement element, String name) {
		this.element = element;
		this.name = name;
		// Copied now, so later in-place edits of a list or array do not change what undo restores.
		this.before = copy(element.getModelProperty(name));
	}

	public ModelElement getElement() {
		return element;
	}

	public String getName() {
		return name;
	}

	/** The name as a reader sees it: "primaryActors" gives "Primary Actors". */
	public String getReadableName() {
		// Each capital starts a new word: "userID" gives "User I D".
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (i == 0) {
				c = Character.toUpperCase(c);
			} else if (Character.isUpperCase(c)) {
				text.append(' ');
			}
			text.append(c);
		}
		return text.toString();
	}

	public Object getValue() {
		return element.getModelProperty(name);
	}

	public void setValue(Object value) {
		element.setModelProperty(name, value);
	}

	public String getValueAsString() {
		Object value = getValue();
		return value == null ? null : value.toString();
	}

	/** The property's owner, which gives the element it belongs to. */
	public ModelProperty getModelPropertyOwner() {
		return this;
	}

	public MetaModelElement getOwnerAsMetaModelElement() {
		return (MetaModelElement) element;
	}

	public void undo() {
		super.undo();
		// The value at undo time is kept for redo before the old one goes back.
		after = copy(getValue());
		restore(before);
	}

	public void redo() {
		super.redo();
		restore(after);
	}

	public String getPresentationName() {
		return name;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void restore(Object value) {
		Object current = getValue();
		// If both are one collection, clearing it first would empty the source too.
		if (current instanceof Collection && value instanceof Collection && current != value) {
			// The collection itself stays, as others may hold it; its content goes back.
			((Collection) current).clear();
			((Collection) current).addAll((Collection) value);
			setValue(current);
		} else {
			// Arrays are cloned so the stored copy survives later edits and can be restored again.
			setValue(value instanceof Object[] ? ((Object[]) value).clone() : value);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object copy(Object value) {
		if (value instanceof Collection) {
			// Other collections become an ArrayList, so such a copy loses its own type.
			return value instanceof ArrayList ? ((ArrayList) value).clone() : new ArrayList((Collection) value);
		}
		if (value instanceof Object[]) {
			return Arrays.copyOf((Object[]) value, ((Object[]) value).length);
		}
		return value;
	}
}
