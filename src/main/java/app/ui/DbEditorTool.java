package app.ui;

/**
 * An ER diagram: how its table shapes show their columns unless a shape says otherwise (1 all,
 * 2 none, 4 primary keys, 5 primary and foreign keys), kept in the diagram's properties.
 */
public class DbEditorTool extends EditorTool {

	public DbEditorTool(String id, String type) {
		super(id, type);
	}

	public int getDefaultShowColumnsMode() {
		Object mode = getProperty("showColumnsMode");
		// Any stored value that is not an Integer, including none, counts as mode 1.
		return mode instanceof Integer ? (Integer) mode : 1;
	}

	public void setDefaultShowColumnsMode(int mode) {
		setProperty("showColumnsMode", mode);
	}

	/** Whether table shapes that follow the diagram show their triggers; they do unless turned off. */
	public boolean isShowTriggers() {
		// Only a stored FALSE turns triggers off; null or any other value shows them.
		return !Boolean.FALSE.equals(getProperty("showTriggers"));
	}

	public void setShowTriggers(boolean value) {
		setProperty("showTriggers", value);
	}

	/** Lays a table editor over each table shape of the diagram open in the tab. */
	public void openEditor(java.awt.Container tab) {
		for (DiagramShape shape : getElements()) {
			// Views count too, since DbViewBase extends DbTable.
			if (shape instanceof DbColumnElement && shape.getModelElement() instanceof DbTable) {
				tab.add(new TableEditor((DbColumnElement) shape));
			}
		}
	}
}
