package app.ui;

/**
 * An option section of the ORM model, written through its child elements.
 */
public class OptionElement extends OrmElement
{
	public OptionElement(String name)
	{
		super(name);
	}
}
