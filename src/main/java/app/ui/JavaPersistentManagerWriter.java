package app.ui;

/**
 * Writes the Java persistent manager of a model, <Model>PersistentManager in the root package, as
 * PersistentManagerWriter writes the C# one: a subclass of the runtime's PersistentManager that
 * names the project and keeps the one instance that the test data takes its session from.
 */
public class JavaPersistentManagerWriter extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		String className=registry.getClassName(element.getNameInfo());
		String pkg=registry.getRootPackage();
		StringBuffer content=new StringBuffer();
		JavaSourceWriter w=new JavaSourceWriter(content,2,true,1);
		w.writeHeader(pkg);
		w.beginLine("public class "+className+" extends PersistentManager",true);
		w.openBlock();
		// The model name goes into the string literal exactly as it is.
		w.writeLine("private static final String PROJECT_NAME = \""+element.getNameInfo().getName()+"\";",true);
		w.writeLine("private static PersistentManager _instance = null;",true);
		w.newLine();
		w.beginLine("public String getProjectName()",true);
		w.openBlock();
		w.writeLine("return PROJECT_NAME;",true);
		w.closeBlock();
		// Synchronized so that threads calling instance() at the same time all get one object.
		w.beginLine("public static synchronized PersistentManager instance()",true);
		w.openBlock();
		w.writeLine("if (_instance == null)",true);
		// The instance is the generated subclass, so getProjectName() returns this model's name.
		w.writeLine("  _instance = new "+className+"();",true);
		w.writeLine("return _instance;",true);
		w.closeBlock();
		w.endBlock(false);
		// The file name is the class name, under the root package's folder.
		sink.write(context,OutputSink.sourcePath(pkg,className,".java"),content.toString());
	}
}
