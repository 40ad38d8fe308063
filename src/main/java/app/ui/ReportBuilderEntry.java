package app.ui;

/**
 * One entry of a report: a severity level and its message.
 */
public class ReportBuilderEntry {
	private final int level;
	private final String message;

	public ReportBuilderEntry(int level, String message) {
		this.level = level;
		this.message = message;
	}

	public int getLevel() {
		return level;
	}

	public String getMessage() {
		return message;
	}

	public String toString() {
		// Only the message is shown. The level is left out of the text.
		return message;
	}
}
