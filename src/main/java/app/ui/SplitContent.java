package app.ui;

/**
 * Content of a side panel split that is told when it becomes active, must refresh and is disposed.
 */
public interface SplitContent {

	/**
	 * True when this split becomes active, false when it stops being active.
	 */
	void setActive(boolean active);

	void refresh();

	void dispose();
}
