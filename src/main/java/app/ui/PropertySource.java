package app.ui;

/**
 * Hands the primary actors property of the use case being edited, as a list property.
 */
public interface PropertySource extends ValueSupplier {
	/**
	 * A list property, so it can hold several actors.
	 */
	ListProperty getPrimaryActors();
}
