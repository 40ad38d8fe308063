package app.ui;

/**
 * Images pasted into documentation are kept under these paths of the project's folder.
 */
public class ClipboardImages {

	/**
	 * Relative to the project folder and ending with a slash, so each entry works as a path
	 * prefix.
	 */
	public static final String[] TEMP_URL_PREFIXES = { "Documentation/Clipboard/Images/" };
}
