package app.ui;

/**
 * A view section of the ORM model, written through its child elements.
 */
public class ViewElement extends OrmElement
{
	public ViewElement(String name)
	{
		// The name goes unchanged to OrmElement.
		super(name);
	}
}
