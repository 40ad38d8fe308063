package app.ui;

import java.lang.reflect.Method;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Undo of a bean property of an object (hiddenColumnIds through getHiddenColumnIds and
 * setHiddenColumnIds): it keeps the value it had when made, and undo and redo swap the values.
 */
public class PropertyUndoableEdit extends AbstractUndoableEdit {
	private final Object target;
	private final Method getter;
	private final Method setter;
	private Object value;

	public PropertyUndoableEdit(Object target, String property, Class<?> type) {
		this.target = target;
		// Bean naming: "hiddenColumnIds" gives getHiddenColumnIds and setHiddenColumnIds.
		String name = Character.toUpperCase(property.charAt(0)) + property.substring(1);
		try {
			getter = target.getClass().getMethod("get" + name);
			// getMethod matches parameter types exactly, so the setter must take exactly this type
			// and not a subtype of it.
			setter = target.getClass().getMethod("set" + name, type);
			// This is the value before the change, so make the edit before the property is
			// changed.
			value = getter.invoke(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No property " + property + " on " + target.getClass().getName(), e);
		}
	}

	@Override
	public void undo() {
		super.undo();
		swap();
	}

	@Override
	public void redo() {
		super.redo();
		swap();
	}

	private void swap() {
		try {
			// Storing the current value while setting the kept one makes undo and redo the same
			// step.
			Object current = getter.invoke(target);
			setter.invoke(target, value);
			value = current;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
