package app.ui;

/**
 * The editor a code list sits in: shows its model again after the codes changed.
 */
public interface ModelEditor {
	/**
	 * This is called after the codes changed, so the view matches them.
	 */
	void refreshView();
}
