package app.ui;

/**
 * A reference section of a persistent class, whose members are its child elements.
 */
public class ReferenceSectionElement extends OrmElement
{
	public ReferenceSectionElement(String name)
	{
		// A named section whose members are its child elements.
		super(name);
	}
}
