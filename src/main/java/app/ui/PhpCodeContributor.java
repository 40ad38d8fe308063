package app.ui;

/**
 * A contributor that writes members into a PHP class (through ContentWriter). Handed a
 * CodeContext, as a member of a class file, it writes into that file's writer.
 */
public abstract class PhpCodeContributor extends CodeContributor
{
	public abstract void contribute(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,ContentWriter writer,OutputSink sink);

	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		// options must be a CodeContext: any other type fails the cast, and null fails when its
		// writer is read.
		contribute(context,element,registry,new ContentWriter(((CodeContext)options).writer),sink);
	}
}
