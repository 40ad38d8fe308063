package app.ui;

/**
 * How a C# collection field of one kind is typed, and the adapter method that hands it out.
 */
public abstract class CollectionType
{
	/** The field's type for the element type; the element type may be null, giving object. */
	public abstract String getTypeName(GeneratorContext context,String elementType);

	/** "GetSet" for sets. */
	public abstract String getMethodName();

	/**
	 * A null element type gives C# object.
	 */
	protected static String element(String elementType)
	{
		return elementType==null ? "object" : elementType;
	}
}
