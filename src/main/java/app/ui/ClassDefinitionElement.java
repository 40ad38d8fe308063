package app.ui;

/**
 * A class definition of the ORM model whose members are written into its own file by ClassDefinitionGenerator.
 */
public class ClassDefinitionElement extends OrmElement
{
	/**
	 * The name goes unchanged to OrmElement.
	 */
	public ClassDefinitionElement(String name)
	{
		super(name);
	}
}
