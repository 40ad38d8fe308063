package app.ui;

/**
 * A member of a generated class (a field or a method): its name, modifier bits, Java annotations
 * and C# attributes.
 */
public abstract class MemberElement implements ModelElement3
{
	/**
	 * The name is fixed; modifiers and access level start at 0, and annotations and attributes at
	 * null, until set.
	 */
	private final String name;
	private int modifiers;
	private int accessLevel;
	private String[] annotations;
	private String[] attributes;

	protected MemberElement(String name)
	{
		this.name=name;
	}

	@Override
	public String getName()
	{
		return name;
	}

	/** java.lang.reflect.Modifier bits. */
	public int getModifiers()
	{
		return modifiers;
	}

	public void setModifiers(int modifiers)
	{
		this.modifiers=modifiers;
	}

	/** CSharpModifierFlags bits. */
	public int getAccessLevel()
	{
		return accessLevel;
	}

	/**
	 * Kept apart from the modifiers, since the C# flags are not java.lang.reflect.Modifier bits.
	 */
	public void setAccessLevel(int accessLevel)
	{
		this.accessLevel=accessLevel;
	}

	/** Java annotations written on lines before the member, such as "@Id". */
	public String[] annotations()
	{
		// Null until set; the array is returned as it is.
		return annotations;
	}

	public void setAnnotations(String[] annotations)
	{
		this.annotations=annotations;
	}

	/** C# attributes written on lines before the member, such as "[NonSerialized]". */
	public String[] getAttributes()
	{
		return attributes;
	}

	public void setAttributes(String[] attributes)
	{
		this.attributes=attributes;
	}
}
