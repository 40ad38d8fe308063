package app.ui;

/**
 * A procedure section of the ORM model, written through its child elements.
 */
public class ProcedureElement extends OrmElement
{
	/**
	 * The name is handed to OrmElement unchanged.
	 */
	public ProcedureElement(String name)
	{
		super(name);
	}
}
