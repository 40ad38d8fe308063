/*
 * Gathers the model's persistent classes that are not excluded, as entity descriptors in the order
 * the model lists them. It then hands that same list to the four writers in a fixed order: create,
 * retrieve and update, delete, then list. Subclasses supply the writers.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the four PHP test scripts of a model (create, retrieve and update, delete, list), each
 * over the persistent classes that are not excluded, in model order.
 */
public abstract class OrmTestDataGenerator extends CodeContributor
{
	@Override
	public void generate(GeneratorContext context,ModelElement3 element,ModuleRegistry modules,SourceOptions options,OutputSink sink)
	{
		// The element must be a ModelRootWrapper, or the cast below throws a ClassCastException.
		List<EntityDescriptor> elements=new ArrayList<>();
		for (ModelElement3 m : ((ModelRootWrapper)element).getModel().getChildren())
			if (m instanceof PersistentClass && !((PersistentClass)m).isExcluded())
				elements.add(new EntityDescriptor(m.getName()));
		writeCreate(context,element,modules,options,sink,elements);
		writeRetrieveAndUpdate(context,element,modules,options,sink,elements);
		writeDelete(context,element,modules,options,sink,elements);
		writeList(context,element,modules,options,sink,elements);
	}

	/**
	 * Each writer gets the descriptor list shared by all four, which is empty when every class is
	 * excluded.
	 */
	protected abstract void writeCreate(GeneratorContext context,ModelElement3 element,ModuleRegistry modules,SourceOptions options,OutputSink sink,List elements);

	protected abstract void writeRetrieveAndUpdate(GeneratorContext context,ModelElement3 element,ModuleRegistry modules,SourceOptions options,OutputSink sink,List elements);

	protected abstract void writeDelete(GeneratorContext context,ModelElement3 element,ModuleRegistry modules,SourceOptions options,OutputSink sink,List elements);

	protected abstract void writeList(GeneratorContext context,ModelElement3 element,ModuleRegistry modules,SourceOptions options,OutputSink sink,List elements);
}
