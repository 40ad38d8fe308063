/*
 * Appends to the enclosing class writer a line of the form final int NAME = value; followed by a
 * blank line, with the name derived by the registry from the element id.
 */
package app.ui;

public class IntConstantWriter extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 me,ModuleRegistry registry,SourceOptions options,OutputSink source)
	{
		JavaSourceWriter fmt=((SourceWriterContext)options).writer;

		IntConstantElement e=(IntConstantElement)me;

		fmt.beginLine("final int ",true);

		fmt.append(registry.toIdentifier(null,e.getId()));

		fmt.append(" = ");

		fmt.append(e.getValue());

		fmt.endLine(";");

		fmt.newLine();
	}
}
