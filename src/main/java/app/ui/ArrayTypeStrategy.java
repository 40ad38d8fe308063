package app.ui;

/**
 * The strategy of an array field's collection: a list kept in order, written as "ORMArray".
 */
public class ArrayTypeStrategy extends CollectionTypeStrategy
{
	@Override
	public String getClassName()
	{
		return "ORMArray";
	}

	@Override
	public String getGetterName()
	{
		return "getArray";
	}

	/**
	 * Reports the collection as ordered, so the position of each element is kept.
	 */
	@Override
	public boolean isOrdered()
	{
		return true;
	}
}
