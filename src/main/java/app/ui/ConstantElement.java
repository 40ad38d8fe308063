package app.ui;

/**
 * A named string constant of a generated class, such as a property name constant.
 */
public class ConstantElement implements ModelElement3
{
	private final String name;
	private final String value;

	/**
	 * Name and value are fixed at construction; the generator turns the name into a constant name.
	 */
	public ConstantElement(String name,String value)
	{
		this.name=name;
		this.value=value;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
