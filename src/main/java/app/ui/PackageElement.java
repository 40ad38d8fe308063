package app.ui;

/**
 * A package of the ORM model: its child elements are written with the package set.
 */
public class PackageElement extends OrmElement
{
	/**
	 * Takes only a name. Children are added with addChild.
	 */
	public PackageElement(String name)
	{
		super(name);
	}
}
