package app.ui;

/**
 * Takes the states removed from and added to a step by one edit.
 */
public interface StepModelSink {
	/**
	 * The removed and added states both belong to the same edit and go into the one change set.
	 */
	void applyStateChanges(StateRef[] removed, StateRef[] added, ChangeSet changes);
}
