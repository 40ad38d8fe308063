package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Base of the listeners to a project's property changes: each change is handed to propertyChanged.
 */
public abstract class RepositoryListenerBase implements PropertyChangeListener {
	/**
	 * Every event is forwarded unfiltered, so subclasses must check the property name themselves.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		propertyChanged(evt);
	}

	public abstract void propertyChanged(PropertyChangeEvent evt);
}
