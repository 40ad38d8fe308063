package app.ui;

/**
 * A map section of the ORM model, written through its child elements.
 */
public class MapElement extends OrmElement
{
	/**
	 * The section's name, passed unchanged to OrmElement.
	 */
	public MapElement(String name)
	{
		super(name);
	}
}
