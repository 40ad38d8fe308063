package app.ui;

/**
 * Writes the typed collection class of a collection field, such as OrderItemSetCollection: it
 * extends the runtime class of its kind's strategy and gets add, remove and contains for its
 * element type, then the strategy's own methods.
 */
public class CollectionPropertyGenerator extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		CollectionProperty p=(CollectionProperty)element;
		// The kind must have a strategy: s is used without a check.
		CollectionStrategy s=registry.getCollectionStrategy(p.getCollectionKind());
		// A null package stays null; any other is passed through OrmGenerator.lowerCaseIfEnabled.
		String pkg=p.getPackageName()==null ? null : OrmGenerator.lowerCaseIfEnabled(context,p.getPackageName());
		String type=p.getElementType();
		String getOwner=registry.getAdapterFieldName();
		StringBuffer content=new StringBuffer();
		JavaSourceWriter w=new JavaSourceWriter(content,2,true,1);
		w.writeHeader(pkg);
		w.writeDocComment(p.getDocumentation());
		w.beginLine("public class "+p.getName()+" extends "+s.getClassName(),true);
		// Each signature is followed by openBlock and each body by closeBlock, so the strategy
		// writes only the header and the statements.
		w.openBlock();
		s.writeAddSignature(type,w);
		w.openBlock();
		s.writeAddBody(type,getOwner,p.isOwned(),w,registry);
		w.closeBlock();
		s.writeRemoveSignature(type,w);
		w.openBlock();
		s.writeRemoveBody(type,getOwner,p.isOwned(),w,registry);
		w.closeBlock();
		s.writeContainsSignature(type,w);
		w.openBlock();
		s.writeContainsBody(type,w);
		w.closeBlock();
		// The strategy's further methods come after contains, inside the class; endBlock then
		// closes the class.
		s.writeMethods(type,p.isOwned(),w,registry,p);
		w.endBlock(false);
		sink.write(context,OutputSink.sourcePath(pkg,p.getName(),".java"),content.toString());
	}
}
