package app.ui;

/**
 * One bound of a type parameter ("extends A" in Java, "where T : A" in C#).
 */
public class TypeBound
{
	/**
	 * The bound's type as written, such as "A" in "extends A".
	 */
	private final String typeName;

	public TypeBound(String typeName)
	{
		this.typeName=typeName;
	}

	public String getTypeName()
	{
		return typeName;
	}
}
