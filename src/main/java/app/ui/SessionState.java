package app.ui;

/**
 * What the use case list keeps for a project while the program runs: the id of the model root it is
 * scoped to (null for the whole project).
 */
public class SessionState {
	private String modelRootId;

	/**
	 * storedKey and getModelRootId read the same field; storeKey sets it, and null means the whole
	 * project.
	 */
	public String storedKey() {
		return modelRootId;
	}

	public void storeKey(String key) {
		modelRootId = key;
	}

	public String getModelRootId() {
		return modelRootId;
	}
}
