package app.ui;

/**
 * Options of a specification editor: whether it opens read-only.
 */
public class EditorOptions {
	/**
	 * False by default, so an editor opens editable.
	 */
	private boolean readOnly;

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean value) {
		readOnly = value;
	}
}
