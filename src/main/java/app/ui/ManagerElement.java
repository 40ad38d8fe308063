package app.ui;

/**
 * The persistent manager of a model: PersistentManagerWriter writes its C# class and
 * JavaPersistentManagerWriter its Java class, named after the element.
 */
public class ManagerElement extends OrmElement
{
	/**
	 * The element's name is the name of the generated manager class.
	 */
	public ManagerElement(String name)
	{
		super(name);
	}
}
