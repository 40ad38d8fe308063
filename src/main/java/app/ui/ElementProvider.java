package app.ui;

/**
 * Offers the elements a list property may hold.
 */
public interface ElementProvider {
	/**
	 * The elements the list property may hold, as offered to the chooser.
	 */
	MetaModelElement[] getElements();

	/** True when the chooser shows all choices checked and unchecked ones are removed. */
	boolean allowsMultiple();
}
