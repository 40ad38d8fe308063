package app.ui;

/**
 * The C# type of a collection field of kind Set.
 */
public class SetCollectionType extends CollectionType
{
	@Override
	public String getTypeName(GeneratorContext context,String elementType)
	{
		// The element type goes through element() first and is then wrapped in the generic ISet
		// interface.
		return "System.Collections.Generic.ISet<"+element(elementType)+">";
	}

	@Override
	public String getMethodName()
	{
		return "GetSet";
	}
}
