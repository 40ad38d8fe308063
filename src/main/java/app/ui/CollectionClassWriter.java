/*
 * Writes, into the enclosing class's shared source writer, a field initialised with an anonymous
 * subclass of the registry's adapter class, after the element's doc comment and annotations. The
 * anonymous class gets one typed getter for each collection kind the element has, in the order
 * Set, Map, List, Bag. Optional setCollectionCount and setOwner methods follow, and each generated
 * method forwards to a call name supplied by the registry.
 */
package app.ui;

public class CollectionClassWriter extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 me,
		ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		CollectionClassElement e=(CollectionClassElement)me;
		// The options must be the SourceWriterContext of the enclosing file writer, as
		// EntitySourceWriter passes; any other type fails the cast.
		JavaSourceWriter fmt=((SourceWriterContext)options).writer;

		fmt.writeDocComment(e.getDocumentation());

		// Mode 1 selects JPA annotations; every other mode value falls through to the plain
		// formatter.
		if (context.getAnnotationMode()==1)
			fmt.append(AnnotationFormatter.formatJpaAnnotations(context,e));
		else
			fmt.append(AnnotationFormatter.formatAnnotations(context,e));

		//Write Collection holder class
		String collectionHolder=registry.getAdapterOwnerClass();
		// With OrmGenerator as registry the field is named _ormAdapter; the owner, interface and
		// class names all come from the registry.
		fmt.beginLine(collectionHolder,true);
		fmt.append(".");
		fmt.append(registry.getAdapterInterface());
		fmt.append(" ");
		fmt.append(registry.getAdapterFieldName());
		fmt.append(" = new ");
		fmt.append(collectionHolder);
		fmt.append(".");
		fmt.append(registry.getAdapterClass());
		fmt.append("()");
		fmt.openBlock();

		if (e.hasSet())
			writeCollectionGetter(registry,fmt,"Set",context);
		if (e.hasMap())
			writeCollectionGetter(registry,fmt,"Map",context);
		if (e.hasList())
			writeCollectionGetter(registry,fmt,"List",context);
		if (e.hasBag())
			writeCollectionGetter(registry,fmt,"Bag",context);

		if (e.hasCollectionCount())
		{
			fmt.beginLine("public void setCollectionCount(int key, int count)",true);
			fmt.openBlock();
			fmt.writeLine("this_setCollectionCount(key, count);",true);
			fmt.closeBlock();
		}

		if (e.hasOwner())
		{
			//write setOwner method
			fmt.beginLine("public void ",true);
			fmt.append(registry.getSetOwnerMethodName());
			fmt.append("(Object owner, int key)");
			fmt.openBlock();
			fmt.beginLine(registry.getSetOwnerCallName(),true);
			fmt.endLine("(owner, key);");
			fmt.closeBlock();
		}

		// Closed by hand rather than with closeBlock so the brace can carry the semicolon that
		// ends the field declaration.
		fmt.unindent();

		fmt.writeLine("};",true);
		fmt.newLine();
	}

	private void writeCollectionGetter(ModuleRegistry registry,JavaSourceWriter fmt,String collectionName,GeneratorContext context)
	{
		// If the registry resolves "List" to OrmListWriter, this writes public java.util.List
		// getList(int key) { return this_getList(key); }.
		fmt.beginLine("public ",true);
		fmt.append(registry.getCollectionStrategy(collectionName).getInterfaceType(context,null));
		fmt.append(" ");
		fmt.append(registry.getCollectionStrategy(collectionName).getGetterName());
		fmt.append("(int key)");
		fmt.openBlock();

		fmt.beginLine("return ",true);
		fmt.append(registry.getCollectionGetterCallName(collectionName));
		fmt.endLine("(key);");
		fmt.closeBlock();
	}
}
