package app.ui;

/**
 * A key of a persistent class, whose parts are its child elements.
 */
public class KeyElement extends OrmElement
{
	public KeyElement(String name)
	{
		super(name);
	}
}
