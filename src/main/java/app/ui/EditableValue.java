package app.ui;

/**
 * An input component whose content is a property value: its text.
 */
public interface EditableValue {
	/**
	 * The property value as the component holds it.
	 */
	String getText();

	void setText(String text);
}
