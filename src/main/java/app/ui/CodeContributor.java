package app.ui;

/**
 * Writes the code of one kind of model element. A ModuleRegistry maps element classes to their
 * contributors.
 */
public abstract class CodeContributor
{
	/**
	 * Implementations cast element to the class they are registered for and write through sink.
	 */
	public abstract void generate(GeneratorContext context,ModelElement3 element,
		ModuleRegistry registry,SourceOptions options,OutputSink sink);
}
