package app.ui;

/**
 * The plain OK answer of a message dialog.
 */
public class DefaultOption {
	/**
	 * The option's label is its toString, translated on each call.
	 */
	public String toString() {
		return Messages.getInstance().translate("OK");
	}
}
