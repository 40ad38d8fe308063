package app.ui;

/**
 * A sequence section of the ORM model, written through its child elements.
 */
public class SequenceElement extends OrmElement
{
	/**
	 * Only passes the name on; the section keeps no state of its own.
	 */
	public SequenceElement(String name)
	{
		super(name);
	}
}
