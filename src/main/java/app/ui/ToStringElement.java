package app.ui;

/**
 * The toString method of a persistent class, as a member of the class's source file; its owner
 * is the class.
 */
public class ToStringElement extends OrmElement
{
	public ToStringElement(PersistentClass owner)
	{
		super("toString");
		setOwner(owner);
	}

	public PersistentClass getClassElement()
	{
		// The cast holds for the owner the constructor sets.
		return (PersistentClass)getOwner();
	}
}
