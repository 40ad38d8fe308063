package app.ui;

/**
 * The C# type of a collection field of kind List.
 */
public class ListCollectionType extends CollectionType
{
	@Override
	public String getTypeName(GeneratorContext context,String elementType)
	{
		// Fully qualified, so the generated code needs no using directive for it.
		return "System.Collections.Generic.IList<"+element(elementType)+">";
	}

	@Override
	public String getMethodName()
	{
		return "GetList";
	}
}
