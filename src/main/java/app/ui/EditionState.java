package app.ui;

/**
 * How the running product is deployed, worked out from the product letter that ProductEdition
 * loads: the IDE-hosted development environment products (letters e, i, j, d, n, w, v, r) run
 * standalone inside their IDE, and the integration letter t, which the product keeps when no
 * edition file names another product, runs as a plugin. Other products are neither.
 */
public class EditionState {

	/**
	 * Holds nothing of its own: every answer reads ProductEdition.productLetter afresh, so it
	 * follows a reloaded edition.
	 */
	private static final EditionState instance = new EditionState();

	public static EditionState getInstance() {
		return instance;
	}

	/**
	 * The product letter; it changes when the edition is reloaded.
	 */
	public char getType() {
		return ProductEdition.productLetter;
	}

	public boolean isStandalone() {
		// Only the letters in this string count; t is not among them, so a plugin is never
		// standalone.
		return "eijdnwvr".indexOf(getType()) >= 0;
	}

	/** Whether the product runs inside an IDE, whose editors it extends. */
	public boolean hasExtendedEditing() {
		return isStandalone() || isPlugin();
	}

	public boolean isPlugin() {
		return getType() == 't';
	}

	/** Whether model names may hold dots; the IDE-hosted development products name code elements, so not there. */
	public boolean allowsDotInNames() {
		return !isStandalone();
	}
}
