package app.ui;

/**
 * An index section of the ORM model, written through its child elements.
 */
public class IndexElement extends OrmElement
{
	public IndexElement(String name)
	{
		// Only the name is kept here; the section's content is in its children.
		super(name);
	}
}
