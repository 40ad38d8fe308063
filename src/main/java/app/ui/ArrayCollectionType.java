package app.ui;

/**
 * The C# type of a collection field of kind Array.
 */
public class ArrayCollectionType extends CollectionType
{
	@Override
	public String getTypeName(GeneratorContext context,String elementType)
	{
		// The text element() gives for the element type, followed by "[]", the C# array form.
		return element(elementType)+"[]";
	}

	@Override
	public String getMethodName()
	{
		return "GetArray";
	}
}
