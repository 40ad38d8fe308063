package app.ui;

/**
 * Told when the model a view shows has changed.
 */
public interface ModelChangeListener {
	void onChange(Object source, boolean soft);
}
