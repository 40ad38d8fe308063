package app.ui;

/**
 * A persistent class as the PHP test scripts name it.
 */
public class EntityDescriptor
{
	private final String name;

	/**
	 * The name is kept exactly as given; there is no setter.
	 */
	public EntityDescriptor(String name)
	{
		this.name=name;
	}

	public String getName()
	{
		return name;
	}
}
