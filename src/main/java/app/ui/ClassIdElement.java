package app.ui;

/**
 * The id section of a persistent class, written through its child elements.
 */
public class ClassIdElement extends OrmElement
{
	/**
	 * The name goes unchanged to OrmElement.
	 */
	public ClassIdElement(String name)
	{
		super(name);
	}
}
