package app.ui;

/**
 * A list section of the ORM model, written through its child elements.
 */
public class ListElement extends OrmElement
{
	public ListElement(String name)
	{
		// The name is passed to OrmElement unchanged.
		super(name);
	}
}
