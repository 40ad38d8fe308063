/*
 * Generates the source of a test-data class for a model. It builds a ClassMapping for each
 * persistent class among the model's children, writes the class header, and has the subclass write
 * the list, create, retrieve-and-update and delete methods in that order. It then closes with a
 * main that calls them. The finished text goes to the sink under the registry's root package, and
 * subclasses supply the entity naming and the four method bodies.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the test-data class of a model, <Model>TestData in the root package: the list, create,
 * retrieve-and-update and delete methods that subclasses write for each persistent class, and a
 * main that runs them.
 */
public abstract class TestCodeGenerator extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry registry,SourceOptions options,OutputSink sink)
	{
		// The element must be a ModelRootWrapper or this cast fails.
		ModelRoot model=((ModelRootWrapper)element).getModel();
		List<ClassMapping> mappings=new ArrayList<>();
		// Only direct children that are PersistentClass are mapped, each with its entity name from
		// the subclass's entityName applied to a TableInfo built from the element's name.
		for (ModelElement3 m : model.getChildren())
			if (m instanceof PersistentClass)
				mappings.add(new ClassMapping((PersistentClass)m,entityName(new TableInfo(m.getName())),false));
		String pkg=registry.getRootPackage();
		// The class name is the model name as formatted by NameFormatter.toClassName with TestData
		// appended.
		String className=NameFormatter.toClassName(model.getModelName())+"TestData";
		StringBuffer content=new StringBuffer();
		JavaSourceWriter w=new JavaSourceWriter(content,2,true,1);
		w.writeHeader(pkg);
		w.beginLine("public class "+className,true);
		w.openBlock();
		// Session mode holds whenever the context is not in data-object mode, and the flag is
		// passed unchanged to each of the four subclass methods.
		boolean sessionMode=!context.isDataObject();
		generateList(context,w,mappings,element,registry,sessionMode);
		generateCreate(context,w,mappings,element,registry,sessionMode);
		generateRetrieveAndUpdate(context,w,mappings,element,registry,sessionMode);
		generateDelete(context,w,mappings,element,registry,sessionMode);
		// main calls create first, then list, retrieve-and-update and delete, so the data exists
		// before it is listed, changed or removed, even though list is written before create.
		w.beginLine("public static void main(String[] args) throws PersistentException",true);
		w.openBlock();
		w.writeLine(className+" testData = new "+className+"();",true);
		w.writeLine("testData.createTestData();",true);
		w.writeLine("testData.listTestData();",true);
		w.writeLine("testData.retrieveAndUpdateTestData();",true);
		w.writeLine("testData.deleteTestData();",true);
		w.closeBlock();
		// closeBlock ends main and endBlock ends the class, so the two closings must stay in this
		// order.
		w.endBlock(false);
		sink.write(context,OutputSink.sourcePath(pkg,className,".java"),content.toString());
	}

	/** Opens the session of the persistent manager before the test data is written. */
	protected void writeSessionInit(JavaSourceWriter w,String managerClass,GeneratorContext context,String rootPackage)
	{
		// The manager class is qualified by the root package when one is given, e.g. "app" and
		// "Manager" give app.Manager followed by .instance().getSession();.
		w.beginLine(rootPackage==null ? managerClass : rootPackage+"."+managerClass,true);
		w.endLine(".instance().getSession();");
	}

	protected abstract String entityName(TableInfo table);

	protected abstract void generateList(GeneratorContext context,JavaSourceWriter w,List classMappings,ModelElement3 mainClass,ModuleRegistry driverPersist,boolean sessionMode);

	protected abstract void generateCreate(GeneratorContext context,JavaSourceWriter w,List classMappings,ModelElement3 mainClass,ModuleRegistry driverPersist,boolean sessionMode);

	protected abstract void generateRetrieveAndUpdate(GeneratorContext context,JavaSourceWriter w,List classMappings,ModelElement3 mainClass,ModuleRegistry driverPersist,boolean sessionMode);

	protected abstract void generateDelete(GeneratorContext context,JavaSourceWriter w,List classMappings,ModelElement3 mainClass,ModuleRegistry driverPersist,boolean sessionMode);
}
