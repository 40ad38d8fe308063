package app.ui;

/**
 * Thrown when text is not valid JSON or does not have the shape a reader expects.
 */
public class JsonException extends Exception {
	/**
	 * cause may be null, as for a parsed text whose root is no object.
	 */
	public JsonException(String message, Throwable cause) {
		super(message, cause);
	}
}
