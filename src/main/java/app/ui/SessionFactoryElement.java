package app.ui;

/**
 * The session factory section of the ORM model, written through its child elements.
 */
public class SessionFactoryElement extends OrmElement
{
	/**
	 * Only passes the name on; the section's content comes from its child elements.
	 */
	public SessionFactoryElement(String name)
	{
		super(name);
	}
}
