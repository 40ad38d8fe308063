package app.ui;

/**
 * Whether a use case's ID may be edited in the use case list.
 */
public class IdEditPolicy {
	private static final IdEditPolicy instance = new IdEditPolicy();

	public static IdEditPolicy getInstance() {
		return instance;
	}

	public boolean canEdit(Document useCase) {
		// An ID is editable exactly when its use case can be modified.
		return useCase.canModify();
	}
}
