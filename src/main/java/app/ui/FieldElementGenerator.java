package app.ui;

/**
 * Writes a parameter element of a class body as the private field, with accessors, that holds
 * its value.
 */
public class FieldElementGenerator extends BaseGenerator
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		// Only parameter elements may come here; any other element fails this cast.
		ParameterElement p=(ParameterElement)element;
		writeField(context,p.getName(),p.getType(),registry,options,sink);
	}
}
