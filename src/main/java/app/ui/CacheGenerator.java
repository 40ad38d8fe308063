package app.ui;

/**
 * Writes the cache settings of a model: one cache a persistent class, by its qualified name, into
 * <model>-cache.xml. Runs from the Java registry when tuplizers are enabled and as the C#
 * project-level contributor of target kind 5.
 */
public class CacheGenerator extends CodeContributor
{
	public void generate(ModelRoot model,OutputSink sink,GeneratorContext context,ModuleRegistry registry)
	{
		// The encoding declared in the XML header is the context's.
		StringBuilder sb=new StringBuilder("<?xml version=\"1.0\" encoding=\""+context.getEncoding()+"\"?>\n<caches>\n");
		// Only the model's children that are PersistentClass get a cache entry, in child order.
		for (ModelElement3 m : model.getChildren())
			if (m instanceof PersistentClass)
				sb.append("  <cache name=\"").append(((PersistentClass)m).getQualifiedName()).append("\"/>\n");
		sb.append("</caches>\n");
		// The file name is the model's name plus "-cache.xml".
		sink.write(context,model.getName()+"-cache.xml",sb.toString());
	}

	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		// The element must be a ModelRootWrapper; any other element fails the cast.
		generate(((ModelRootWrapper)element).getModel(),sink,context,registry);
	}
}
