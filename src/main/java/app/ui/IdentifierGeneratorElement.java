package app.ui;

/**
 * An IdentifierGenerator class to be written by IdentifierGeneratorWriter; its children are the class's members.
 */
public class IdentifierGeneratorElement extends OrmElement
{
	public IdentifierGeneratorElement(String name)
	{
		// This class holds nothing of its own; the name goes to OrmElement.
		super(name);
	}
}
