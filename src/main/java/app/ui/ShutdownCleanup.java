package app.ui;

/** Saves the model validator's recent files (validator.conf) when the program ends. */
public class ShutdownCleanup implements Runnable {

	private final ModelValidator validator;

	public ShutdownCleanup(ModelValidator validator) {
		this.validator = validator;
	}

	/**
	 * Only saves; nothing else is opened or closed here.
	 */
	public void run() {
		validator.saveRecentFiles();
	}
}
