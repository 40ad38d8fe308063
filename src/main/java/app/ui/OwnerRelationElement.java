package app.ui;

/**
 * The C# owner relation of a persistent class (its owner): the nested adapter class that hands
 * the class's collections, of the kinds marked, to the runtime, and sets owners of arrays.
 */
public class OwnerRelationElement extends CollectionClassElement
{
	private boolean array;

	public OwnerRelationElement(PersistentClass owner)
	{
		super(owner.getName());
		// The owner is the persistent class, and its name is also this adapter's name.
		setOwner(owner);
	}

	@Override
	public void addKind(String kind)
	{
		super.addKind(kind);
		// Once an "Array" kind is added, hasArray stays true.
		array|="Array".equals(kind);
	}

	public boolean hasArray()
	{
		return array;
	}

	public String getDescription()
	{
		return getDocumentation();
	}
}
