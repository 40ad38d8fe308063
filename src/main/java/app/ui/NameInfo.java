package app.ui;

/**
 * The name of a model element as the code writers read it.
 */
public class NameInfo
{
	private final String name;

	public NameInfo(String name)
	{
		this.name=name;
	}

	public String getName()
	{
		// This is the name given at construction, and it never changes.
		return name;
	}
}
