package app.ui;

/**
 * A second callback section of a persistent class, written through its child elements.
 */
public class CallbackElement2 extends OrmElement
{
	/**
	 * Carries no content of its own beyond the name given.
	 */
	public CallbackElement2(String name)
	{
		super(name);
	}
}
