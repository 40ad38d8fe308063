package app.ui;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;

/** Finds a window's components as a user sees them, for the window tests. */
final class ComponentSearch {

	/**
	 * Holds only static helpers and is never instantiated.
	 */
	private ComponentSearch() {
	}

	/** The first component of the type under the container, depth first, or null. */
	static <T> T find(Container root, Class<T> type) {
		return find(root, type, null);
	}

	/** The first component of the type under the container whose button text is the text (any, for null), or null. */
	static <T> T find(Container root, Class<T> type, String text) {
		for (Component c : root.getComponents()) {
			// With a text given, only AbstractButtons whose text equals it match. A non-button of
			// the type is skipped, but its children are still searched.
			if (type.isInstance(c) && (text == null || (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())))) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
