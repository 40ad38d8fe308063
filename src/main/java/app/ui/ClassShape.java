package app.ui;

/**
 * A class's shape on a diagram canvas; its name is shown on several lines when the project's
 * format options say so.
 */
public class ClassShape extends ModelShape {
	/**
	 * Read once from the project when the shape is built. Later option changes reach the shape
	 * only through setMultipleLineClassName.
	 */
	private boolean multipleLineClassName = isMultipleLineClassName();

	public ClassShape() {
		super("Class");
	}

	/** The open project's multiple-line class name option (off when no project is open). */
	public static boolean isMultipleLineClassName() {
		ModelContext2 project = ApplicationContext.getInstance().getProject();
		return project != null && project.getFormatOptions().isMultipleLineClassName();
	}

	public boolean isMultipleLine() {
		return multipleLineClassName;
	}

	public void setMultipleLineClassName(boolean value) {
		multipleLineClassName = value;
	}
}
