package app.ui;

/**
 * The table a persistent class is stored in, by name.
 */
public class TableInfo
{
	/**
	 * Set once by the constructor and never changed.
	 */
	private final String name;

	public TableInfo(String name)
	{
		this.name=name;
	}

	public String getName()
	{
		return name;
	}
}
