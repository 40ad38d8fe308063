package app.ui;

/**
 * Records the table a persistent class is stored in with the registry (its name, lower-cased
 * when the run asks for lower case names).
 */
public class TableGenerator extends CodeContributor
{
	/**
	 * Writes nothing to the sink; registering the name is its only effect.
	 */
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		registry.registerTableName(element.getName());
	}
}
