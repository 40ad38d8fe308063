package app.ui;

/**
 * Writes a collection field of a persistent class as a private field, with accessors, of the
 * interface type its collection kind's strategy (Java) or collection type (C#) declares.
 */
public class CollectionGenerator extends BaseGenerator
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		CollectionElement c=(CollectionElement)element;
		// Both are looked up by the same kind; either may be null.
		CollectionStrategy strategy=registry.getCollectionStrategy(c.getCollectionKind());
		CollectionType csType=registry.getCollectionGenerator(c.getCollectionKind());
		// A Java strategy comes first, then a C# collection type. With neither, the field is typed
		// java.util.Collection.
		String type=strategy!=null ? strategy.getInterfaceType(context,c.getElementType())
			: csType!=null ? csType.getTypeName(context,c.getElementType()) : "java.util.Collection";
		writeField(context,c.getName(),type,registry,options,sink);
	}
}
