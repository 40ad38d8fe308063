package app.ui;

/**
 * The C# type of a collection field of kind Bag.
 */
public class BagCollectionType extends CollectionType
{
	@Override
	public String getTypeName(GeneratorContext context,String elementType)
	{
		// The full namespace is written so the generated code needs no using directive.
		return "System.Collections.Generic.ICollection<"+element(elementType)+">";
	}

	@Override
	public String getMethodName()
	{
		return "GetBag";
	}
}
