package app.ui;

/**
 * A field of a persistent class that holds many objects of another class, in a collection of
 * the named kind (Set, List, Bag, Map or Array).
 */
public class CollectionElement extends OrmElement
{
	private final String elementType;
	/**
	 * The kind name ModuleRegistry looks up to choose a strategy or collection type.
	 */
	private final String collectionKind;

	public CollectionElement(String name,String elementType,String collectionKind)
	{
		super(name);
		this.elementType=elementType;
		this.collectionKind=collectionKind;
	}

	public String getElementType()
	{
		return elementType;
	}

	public String getCollectionKind()
	{
		return collectionKind;
	}
}
