package app.ui;

/**
 * Sets one value on the diagram elements it accepts (see TriggerMenuBuilder.configure).
 */
public interface ValueSetter {
	boolean accepts(ProxyLink link);

	/**
	 * Meant for the links that accepts returns true for.
	 */
	void applyStereotype(ProxyLink link);
}
