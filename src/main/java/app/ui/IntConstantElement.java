package app.ui;

/**
 * An int constant of a generated class, such as the key of a relation: its id becomes the
 * constant's name through ModuleRegistry.toIdentifier.
 */
public class IntConstantElement extends OrmElement
{
	private final String value;

	public IntConstantElement(String id,String value)
	{
		super(id);
		this.value=value;
	}

	public String getId()
	{
		// The id is stored as the name, so getId and getName agree.
		return getName();
	}

	public String getValue()
	{
		return value;
	}
}
