package app.ui;

/**
 * The C# type of a collection field of kind Map.
 */
public class MapCollectionType extends CollectionType
{
	@Override
	public String getTypeName(GeneratorContext context,String elementType)
	{
		// Keys are typed object; only the value type comes from the element type.
		return "System.Collections.Generic.IDictionary<object, "+element(elementType)+">";
	}

	@Override
	public String getMethodName()
	{
		return "GetMap";
	}
}
