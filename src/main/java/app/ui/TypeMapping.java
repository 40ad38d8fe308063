package app.ui;

/**
 * The Java class a run maps a model type to, such as the collection class of set fields.
 */
public class TypeMapping
{
	/**
	 * The fully qualified name of the Java class.
	 */
	private final String fullName;

	public TypeMapping(String fullName)
	{
		this.fullName=fullName;
	}

	public String getFullName()
	{
		return fullName;
	}
}
