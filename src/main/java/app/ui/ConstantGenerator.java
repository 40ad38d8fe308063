package app.ui;

/**
 * Writes a named string constant into the Java class body: public static final String, its value
 * escaped as a Java string literal.
 */
public class ConstantGenerator extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		ConstantElement constant=(ConstantElement)element;
		JavaSourceWriter w=((SourceWriterContext)options).writer;
		w.beginLine("public static final String ",true);
		w.append(PropertyConstantWriter.toConstantName(constant.getName()));
		w.append(" = \"");
		w.append(constant.getValue().replace("\\","\\\\").replace("\"","\\\"").replace("\n","\\n").replace("\r","\\r"));
		w.endLine("\";");
		w.newLine();
	}
}
