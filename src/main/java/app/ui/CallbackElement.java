package app.ui;

/**
 * A callback section of a persistent class, written through its child elements.
 */
public class CallbackElement extends OrmElement
{
	/**
	 * Carries no content of its own beyond the name given.
	 */
	public CallbackElement(String name)
	{
		super(name);
	}
}
