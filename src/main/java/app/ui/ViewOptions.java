package app.ui;

/**
 * How names are quoted for a database: the opening and closing quote characters.
 */
public class ViewOptions {
	public final String database;
	public final char openQuote;
	public final char closeQuote;

	public ViewOptions(String database, char openQuote, char closeQuote) {
		this.database = database;
		this.openQuote = openQuote;
		this.closeQuote = closeQuote;
	}

	/** The name in quotes, a closing quote inside it doubled. */
	public String quote(String name) {
		String c = String.valueOf(closeQuote);
		// The name must not be null. For example, with double quotes, a"b becomes "a""b".
		return openQuote + name.replace(c, c + c) + closeQuote;
	}
}
