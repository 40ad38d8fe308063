package app.ui;

/**
 * Makes the login dialog's repository kind buttons.
 */
class RepositoryTypeButtonFactory {
	/**
	 * Each call returns a new button for the item.
	 */
	static RepositoryTypeButton create(RepositoryTypeItem item) {
		return new RepositoryTypeButton(item);
	}
}
