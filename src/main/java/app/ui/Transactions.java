package app.ui;

/**
 * Transactions on a project's file.
 */
public class Transactions {
	/**
	 * Begins a change of the project: from here on the project holds changes that are not saved.
	 */
	public static void begin(final ProjectFile project) {
		// This only marks the project modified; it neither groups nor undoes changes.
		project.setModified(true);
	}
}
