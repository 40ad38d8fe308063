package app.ui;

/**
 * Decides how a name is styled after the project's format options.
 */
public class TextFormatter {
	private final FormatOptions options;

	public TextFormatter(FormatOptions options) {
		this.options = options;
	}

	/** Whether names of the model type are underlined. */
	public boolean isUnderlined(String modelType) {
		// Underlined only when the option is on and CellPainter does not treat the type as plain.
		return options.isUnderlineInstances() && !CellPainter.isPlain(modelType);
	}
}
