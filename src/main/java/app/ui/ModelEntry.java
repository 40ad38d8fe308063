package app.ui;

/**
 * A model file registered for repackaging: the model's entry name and the unique short file name
 * (without extension) it is written under.
 */
public class ModelEntry {
	/**
	 * Plain public fields with no checks; either stays null until it is set.
	 */
	public String entryName;
	public String fileName;
}
