package app.ui;

/**
 * Where the project uses user IDs: for a class when one of its elements has been given one.
 */
public class UserIdSettings {
	/**
	 * One shared instance, which holds no state.
	 */
	private static final UserIdSettings INSTANCE = new UserIdSettings();

	public static UserIdSettings getInstance() {
		return INSTANCE;
	}

	public boolean isEnabled(ModelContext2 project, String className) {
		for (ModelElement e : project.getDiagramContext().getElementsByType(className)) {
			String id = e.getModelPropertyAsString("userID");
			// An empty ID counts as not given, and the first element with an ID ends the search.
			if (id != null && id.length() > 0) {
				return true;
			}
		}
		return false;
	}
}
