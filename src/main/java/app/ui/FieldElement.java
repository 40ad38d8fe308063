package app.ui;

/**
 * A field of a generated class, with its accessors. Kind 1 is an enum constant.
 */
public class FieldElement implements ModelElement3
{
	private final String name;
	private final String type;
	private int kind;
	private String dimensions;
	private String initializer;
	private boolean getter;
	private boolean setter;
	private boolean referenced;
	private boolean lastConstant;
	private int modifiers;
	private int accessLevel;
	private String[] annotations;
	private String[] typeAnnotations;
	private String[] attributes;

	public FieldElement(String name,String type)
	{
		this.name=name;
		this.type=type;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public int getKind()
	{
		return kind;
	}

	public void setKind(int kind)
	{
		this.kind=kind;
	}

	/** Array dimensions written after the type, such as "[]". */
	public String getDimensions()
	{
		return dimensions;
	}

	public void setDimensions(String dimensions)
	{
		this.dimensions=dimensions;
	}

	public String getInitializer()
	{
		return initializer;
	}

	public void setInitializer(String initializer)
	{
		this.initializer=initializer;
	}

	public boolean hasGetter()
	{
		return getter;
	}

	public boolean hasSetter()
	{
		return setter;
	}

	public void setAccessors(boolean getter,boolean setter)
	{
		this.getter=getter;
		this.setter=setter;
	}

	/** Whether the field refers to another persistent class. */
	public boolean isReferenced()
	{
		return referenced;
	}

	public void setReferenced(boolean referenced)
	{
		this.referenced=referenced;
	}

	/** Whether this is the last enum constant of its type, which ends with ";" rather than ",". */
	public boolean isLastConstant()
	{
		return lastConstant;
	}

	public void setLastConstant(boolean lastConstant)
	{
		this.lastConstant=lastConstant;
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

	public void setAccessLevel(int accessLevel)
	{
		this.accessLevel=accessLevel;
	}

	/** Java annotations written on lines before the field, such as "@Id". */
	public String[] annotations()
	{
		return annotations;
	}

	public void setAnnotations(String[] annotations)
	{
		this.annotations=annotations;
	}

	/** Type annotations written after the type. */
	public String[] getAnnotations()
	{
		return typeAnnotations;
	}

	public void setTypeAnnotations(String[] typeAnnotations)
	{
		this.typeAnnotations=typeAnnotations;
	}

	/** C# attributes written on lines before the field, such as "[NonSerialized]". */
	public String[] getAttributes()
	{
		return attributes;
	}

	public void setAttributes(String[] attributes)
	{
		this.attributes=attributes;
	}
}
