package app.ui;

/**
 * An association section of the ORM model, written through its child elements.
 */
public class AssociationElement extends OrmElement
{
	/**
	 * The name goes to OrmElement, and the child elements supply the content.
	 */
	public AssociationElement(String name)
	{
		super(name);
	}
}
