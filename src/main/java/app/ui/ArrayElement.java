package app.ui;

/**
 * An array section of the ORM model, written through its child elements.
 */
public class ArrayElement extends OrmElement
{
	/**
	 * The name goes to OrmElement; the content comes from the child elements.
	 */
	public ArrayElement(String name)
	{
		super(name);
	}
}
