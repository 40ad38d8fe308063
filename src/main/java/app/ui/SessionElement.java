package app.ui;

/**
 * The session section of the ORM model, written through its child elements.
 */
public class SessionElement extends OrmElement
{
	/**
	 * Only passes the name on; the section's content comes from its child elements.
	 */
	public SessionElement(String name)
	{
		super(name);
	}
}
