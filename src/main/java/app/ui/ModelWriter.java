package app.ui;

/**
 * Names and prepares model files for writing.
 */
public class ModelWriter {
	/** The longest file name createFileName gives. */
	private static final int MAX_NAME = 8;

	private ModelWriter() {
	}

	/**
	 * A short file name (without extension) for a model in a folder: the model name's letters and
	 * digits in lower case, at most eight; "model" when it has none. Names are made unique by the caller.
	 */
	public static String createFileName(String path, String entryName) {
		StringBuilder name = new StringBuilder();
		if (entryName != null) {
			for (int i = 0; i < entryName.length() && name.length() < MAX_NAME; i++) {
				char c = entryName.charAt(i);
				// Only ASCII letters and digits are kept. For example, "Order Item #2" gives
				// "orderite": the space and "#" are dropped and the rest is cut at eight
				// characters.
				if (c < 128 && Character.isLetterOrDigit(c)) {
					name.append(Character.toLowerCase(c));
				}
			}
		}
		return name.length() == 0 ? "model" : name.toString();
	}

	/**
	 * Prepares a model's JSON for writing under its entry name: the entry name is stored in the
	 * model, and the model is reported to the monitor.
	 */
	public static void prepare(JsonObject json, String path, String entryName, StereotypeNames stereotypes,
			ProgressMonitor monitor) {
		// The entry name is stored in the JSON even when no monitor is given.
		json.put("entryName", entryName);
		if (monitor != null) {
			// The subtask reads as path/entryName.
			monitor.setSubTask(path + "/" + entryName);
		}
	}
}
