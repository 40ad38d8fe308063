package app.ui;

/**
 * The typed collection class of a collection field, such as OrderItemSetCollection: its kind
 * (Set, List, Bag, Map), the element type it holds, whether its elements know their owner, and
 * the properties its toArray can sort by.
 */
public class CollectionProperty extends OrmElement
{
	private final String collectionKind;
	private final String elementType;
	private final boolean owned;
	/**
	 * Empty, not null, until set, so callers can loop without a check. The setter keeps the array
	 * passed, without copying it.
	 */
	private String[] sortProperties=new String[0];

	/**
	 * packageName may be null; the generator then passes null on as the package.
	 */
	public CollectionProperty(String packageName,String name,String collectionKind,String elementType,boolean owned)
	{
		super(name);
		setPackageName(packageName);
		this.collectionKind=collectionKind;
		this.elementType=elementType;
		this.owned=owned;
	}

	public String getCollectionKind()
	{
		return collectionKind;
	}

	public String getElementType()
	{
		return elementType;
	}

	public boolean isOwned()
	{
		return owned;
	}

	public String[] getSortProperties()
	{
		return sortProperties;
	}

	public void setSortProperties(String[] sortProperties)
	{
		this.sortProperties=sortProperties;
	}
}
