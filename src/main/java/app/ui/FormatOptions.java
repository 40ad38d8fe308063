package app.ui;

/**
 * How the project shows element names: instance names are underlined, as UML draws them, unless
 * turned off.
 */
public class FormatOptions {
	/**
	 * On by default, so a new FormatOptions underlines instance names.
	 */
	private boolean underlineInstances = true;

	/**
	 * Off by default.
	 */
	private boolean multipleLineClassName;

	/** Whether class names are shown on several lines. */
	public boolean isMultipleLineClassName() {
		return multipleLineClassName;
	}

	public void setMultipleLineClassName(boolean value) {
		multipleLineClassName = value;
	}

	public boolean isUnderlineInstances() {
		return underlineInstances;
	}

	public void setUnderlineInstances(boolean value) {
		underlineInstances = value;
	}
}
