package app.ui;

/**
 * A reference section of a persistent class, whose members are its child elements.
 */
public class ReferenceElement2 extends OrmElement
{
	public ReferenceElement2(String name)
	{
		super(name);
	}
}
