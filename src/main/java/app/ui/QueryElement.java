package app.ui;

/**
 * A query section of the ORM model, written through its child elements.
 */
public class QueryElement extends OrmElement
{
	public QueryElement(String name)
	{
		// The name of the section; its content comes from its child elements.
		super(name);
	}
}
