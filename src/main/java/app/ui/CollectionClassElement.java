package app.ui;

/**
 * The collection adapter of a persistent class: which collection kinds its collection fields
 * use, and whether it counts collections or sets owners.
 */
public class CollectionClassElement extends OrmElement
{
	private boolean set,map,list,bag,collectionCount,owner;

	public CollectionClassElement(String name)
	{
		super(name);
	}

	/** Marks a collection kind (Set, Map, List or Bag) as used. */
	public void addKind(String kind)
	{
		// The flags only accumulate: a marked kind stays marked. The match is case-sensitive, so
		// "set", null or an unknown kind marks none.
		set|="Set".equals(kind);
		map|="Map".equals(kind);
		list|="List".equals(kind);
		bag|="Bag".equals(kind);
	}

	public void setCollectionCount(boolean collectionCount)
	{
		this.collectionCount=collectionCount;
	}

	public void setHasOwner(boolean owner)
	{
		this.owner=owner;
	}

	public boolean hasSet()
	{
		return set;
	}

	public boolean hasMap()
	{
		return map;
	}

	public boolean hasList()
	{
		return list;
	}

	public boolean hasBag()
	{
		return bag;
	}

	public boolean hasCollectionCount()
	{
		return collectionCount;
	}

	public boolean hasOwner()
	{
		return owner;
	}
}
