package app.ui;

/**
 * A group of calls of the ORM model, written through its child elements.
 */
public class MethodCallElement extends OrmElement
{
	public MethodCallElement(String name)
	{
		super(name);
	}
}
