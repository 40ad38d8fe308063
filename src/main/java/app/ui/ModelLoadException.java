package app.ui;

/**
 * A saved diagram element that cannot be read back.
 */
public class ModelLoadException extends Exception {
	/**
	 * Carries only a message; no cause is chained.
	 */
	public ModelLoadException(String message) {
		super(message);
	}
}
