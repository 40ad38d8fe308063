package app.ui;

/**
 * Told how an import ended: done, failed or cancelled.
 */
public interface ImportListener {
	/**
	 * Each method gets the task that ran the import.
	 */
	void onSuccess(ProgressTask container);

	void onFailure(ProgressTask container);

	void onCancel(ProgressTask container);
}
