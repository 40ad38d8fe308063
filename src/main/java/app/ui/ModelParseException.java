package app.ui;

/**
 * A model file that cannot be read.
 */
public class ModelParseException extends Exception {

	/**
	 * Keeps the cause so the underlying read error stays in the trace.
	 */
	public ModelParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
