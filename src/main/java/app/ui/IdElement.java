package app.ui;

/**
 * An id section of a persistent class, written through its child elements.
 */
public class IdElement extends OrmElement
{
	public IdElement(String name)
	{
		// This class holds nothing of its own; the name goes to OrmElement.
		super(name);
	}
}
