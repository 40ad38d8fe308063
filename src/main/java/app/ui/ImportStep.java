package app.ui;

/**
 * A step of an import that runs before the items are imported (apply) and after all of them
 * are (finish).
 */
public interface ImportStep {
	/**
	 * Runs before the first item is imported; finish runs after the last.
	 */
	void apply(EaImportContext context);

	void finish(EaImportContext context);
}
