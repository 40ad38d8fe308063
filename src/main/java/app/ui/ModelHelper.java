package app.ui;

/**
 * What the C# ToString writer reads of a persistent class: the fields it lists, and the type name
 * its id-only form returns.
 */
public class ModelHelper
{
	public ModelElement3[] findFields(GeneratorContext context,PersistentClass cls)
	{
		// A new builder on each call, so no state carries over between classes.
		return new ToStringBuilder().collectFields(context,cls);
	}

	/** The class's qualified name as a C# string literal. */
	public String toTypeName(PersistentClass cls)
	{
		// For Shop.Order this gives "Shop.Order", with the quotes included.
		return "\""+cls.getQualifiedName()+"\"";
	}
}
