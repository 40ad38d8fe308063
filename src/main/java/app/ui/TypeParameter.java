package app.ui;

/**
 * A type parameter of a generated method, with its bounds.
 */
public class TypeParameter
{
	private final String name;
	private final TypeBound[] constraints;

	/**
	 * With no bounds given, constraints is an empty array, not null.
	 */
	public TypeParameter(String name,TypeBound... constraints)
	{
		this.name=name;
		this.constraints=constraints;
	}

	public String getName()
	{
		return name;
	}

	public TypeBound[] getConstraints()
	{
		return constraints;
	}
}
