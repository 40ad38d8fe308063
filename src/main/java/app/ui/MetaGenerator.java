package app.ui;

/**
 * Writes the meta class of a model, <Model>Meta in the root package: one constant a persistent
 * class holding its qualified name, and the array of them all.
 */
public class MetaGenerator extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		ModelRoot model=((ModelRootWrapper)element).getModel();
		String pkg=registry.getRootPackage();
		String className=NameFormatter.toClassName(model.getName())+"Meta";
		StringBuffer content=new StringBuffer();
		JavaSourceWriter w=new JavaSourceWriter(content,2,true,1);
		w.writeHeader(pkg);
		w.beginLine("public final class "+className,true);
		w.openBlock();
		StringBuilder all=new StringBuilder();
		for (ModelElement3 m : model.getChildren())
			if (m instanceof PersistentClass)
			{
				// The constant is the class name in snake case, upper-cased.
				String constant=PropertyConstantWriter.toSnakeCase(((PersistentClass)m).getClassName()).toUpperCase();
				w.writeLine("public static final String "+constant+" = \""+((PersistentClass)m).getQualifiedName()+"\";",true);
				// A separator goes before every constant but the first, so the array reads "{ A, B
				// }" with no trailing comma.
				all.append(all.length()==0 ? "" : ", ").append(constant);
			}
		// The array is written after the loop, so every constant it names is declared above it.
		w.writeLine("public static final String[] CLASSES = { "+all+" };",true);
		w.endBlock(false);
		sink.write(context,OutputSink.sourcePath(pkg,className,".java"),content.toString());
	}
}
