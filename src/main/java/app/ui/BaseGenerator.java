package app.ui;

import java.lang.reflect.Modifier;

/**
 * The contributor of an element that only groups others: each child element is handed, with the
 * same options, to the contributors the registry has for it (a persistent class's members are
 * written by ClassGenerator, so a class is not walked here). A reference is written as the
 * private field, with accessors, that holds the referred object.
 */
public class BaseGenerator extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		if (element instanceof OrmReference)
		{
			OrmReference r=(OrmReference)element;
			// A reference has no children to walk: it becomes one field, named after the reference
			// and typed by its type name.
			writeField(context,r.getName(),r.getTypeName(),registry,options,sink);
		}
		else if (element instanceof OrmElement && !(element instanceof PersistentClass))
			for (ModelElement3 child : ((OrmElement)element).getChildren())
				writeElement(context,child,registry,options,sink);
	}

	/** Hands the element to each of its registered contributors. */
	protected static void writeElement(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		// Null entries from the registry are skipped rather than called.
		for (CodeContributor c : registry.getContributors(element))
			if (c!=null)
				c.generate(context,element,registry,options,sink);
	}

	/** Writes a private field with a getter and a setter through the registry's field writer. */
	protected static void writeField(GeneratorContext context,String name,String type,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		// The field takes the reference name after NameFormatter, not the raw name.
		FieldElement f=new FieldElement(NameFormatter.formatName(context,name),type);
		f.setModifiers(Modifier.PRIVATE);
		f.setAccessors(true,true);
		f.setReferenced(true);
		writeElement(context,f,registry,options,sink);
	}
}
