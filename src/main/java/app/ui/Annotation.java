package app.ui;

import java.beans.PropertyChangeListener;

/**
 * The annotation pointer of a state as it is drawn: its type (0 none, 1 pointer, 2 label, 3
 * index), the label text, the icon index and the offset from the state's top-left corner. The values live in
 * the pointer element's properties, so edits are undoable and fire its property changes.
 */
public class Annotation {
	private final ModelElement pointer;

	public Annotation(ModelElement pointer) {
		this.pointer = pointer;
	}

	public ModelElement getElement() {
		return pointer;
	}

	public int getType() {
		return getInt("type");
	}

	public String getLabel() {
		String label = pointer.getModelPropertyAsString("label");
		// A missing label reads as empty, so callers need no null check.
		return label == null ? "" : label;
	}

	public int getIndex() {
		return getInt("index");
	}

	public int getOffsetX() {
		return getInt("x");
	}

	public int getOffsetY() {
		return getInt("y");
	}

	public void setOffset(int x, int y) {
		// Two separate property sets, so listeners see x change before y.
		pointer.setModelProperty("x", Integer.valueOf(x));
		pointer.setModelProperty("y", Integer.valueOf(y));
	}

	private int getInt(String property) {
		Object value = pointer.getModelProperty(property);
		// Numbers are truncated: 3.7 reads as 3.
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			// Null reads as 0; text is trimmed first, so " 12 " reads as 12.
			return value == null ? 0 : Integer.parseInt(value.toString().trim());
		} catch (NumberFormatException e) {
			// Unparseable text also reads as 0, so 0 does not tell an unset value from an
			// unreadable one.
			return 0;
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		pointer.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		pointer.removePropertyChangeListener(l);
	}
}
