package app.ui;

/**
 * A step of an import that runs before the items are imported (apply) and after all of them
 * are (finish).
 */
public interface ImportStep {
	void apply(ImportContext2 context);

	void finish(ImportContext2 context);
}
