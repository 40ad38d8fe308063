package app.ui;

/** A request to the team server that failed: the server's error message, or why it could not be reached. */
public class ApiException extends Exception {
	public ApiException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause beside the message.
	 */
	public ApiException(String message, Throwable cause) {
		super(message, cause);
	}
}
