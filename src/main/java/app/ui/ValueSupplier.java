package app.ui;

/**
 * Hands the primary actors property of the element being edited (null while there is none).
 */
public interface ValueSupplier {
	/**
	 * Callers must handle null while nothing is being edited.
	 */
	ModelProperty getPrimaryActors();
}
