package app.ui;

/**
 * The C# container-level output of target kind 5: each persistent class's table is recorded with
 * the registry, then every top-level element's children are written by their contributors.
 */
public class ModelContainerGenerator
{
	public void generate(ModelRoot container,OutputSink sink,GeneratorContext context,ModuleRegistry registry)
	{
		// Only direct children that are persistent classes are registered, by element name.
		for (ModelElement3 m : container.getChildren())
			if (m instanceof PersistentClass)
				registry.registerTableName(m.getName());
	}
}
