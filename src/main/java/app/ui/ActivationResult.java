package app.ui;

/**
 * Whether a licence server accepted a request, and its error when not.
 */
public class ActivationResult {
	/**
	 * Kept as given; nothing here ties error to success being false.
	 */
	private final boolean success;
	private final String error;

	public ActivationResult(boolean success, String error) {
		this.success = success;
		this.error = error;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getError() {
		return error;
	}
}
