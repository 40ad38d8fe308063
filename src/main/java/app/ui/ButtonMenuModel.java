package app.ui;

/**
 * The commands a MenuButton offers.
 */
class ButtonMenuModel {
	final ViewSettings settings;
	/**
	 * Both are held as given; the array is not copied.
	 */
	final TaskAction[] actions;

	ButtonMenuModel(ViewSettings settings, TaskAction[] actions) {
		this.settings = settings;
		this.actions = actions;
	}
}
