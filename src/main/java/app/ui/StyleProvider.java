package app.ui;

/**
 * Where the named styles of a document's text blocks come from.
 */
public interface StyleProvider {

	/**
	 * The named styles that text blocks of the document look up.
	 */
	ProjectStyles getStyles();
}
