package app.ui;

/**
 * A value setter whose value is an int (a display mode chosen in a menu).
 */
public abstract class ModelElementIntAction implements ValueSetter {
	/**
	 * The value is fixed when the action is made; each menu choice gets its own action.
	 */
	protected final int value;

	protected ModelElementIntAction(int value) {
		this.value = value;
	}
}
