package app.ui;

/** A task that holds resources while its result is shown; told to let them go when it is closed. */
public interface TaskListener {
	/**
	 * Called when the result is closed; must release what the task holds.
	 */
	void cleanup();
}
