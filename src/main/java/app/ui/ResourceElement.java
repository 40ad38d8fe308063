package app.ui;

/**
 * A resource section of the ORM model, written through its child elements.
 */
public class ResourceElement extends OrmElement
{
	/**
	 * Only names the section; its content comes from child elements.
	 */
	public ResourceElement(String name)
	{
		super(name);
	}
}
