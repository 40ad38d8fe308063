package app.ui;

import java.beans.PropertyChangeListener;

/**
 * What an editor's selection hands out as the selected element: listeners of one of its
 * properties can be added and removed.
 */
public interface SelectableElement {

	/**
	 * Listens to one named property only; remove with the same name and listener.
	 */
	void addPropertyChangeListener(String property, PropertyChangeListener l);

	void removePropertyChangeListener(String property, PropertyChangeListener l);
}
