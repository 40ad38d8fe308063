package app.ui;

/**
 * What the model is doing now: loading a project or importing one, and whether a delete asks first.
 */
public class ModelFlags {
	/**
	 * Static, so one setting holds for every caller in the application.
	 */
	private static boolean loading;
	private static boolean importing;

	public static boolean isLoading() {
		return loading;
	}

	public static void setLoading(boolean value) {
		loading = value;
	}

	public static boolean isImporting() {
		return importing;
	}

	public static void setImporting(boolean value) {
		importing = value;
	}

	/** Whether the delete of model elements goes on: not while loading or importing. */
	public static boolean confirmDelete(boolean model, boolean references, boolean diagrams) {
		// Returns false while loading or importing, and when none of the three kinds is asked for.
		return !loading && !importing && (model || references || diagrams);
	}
}
