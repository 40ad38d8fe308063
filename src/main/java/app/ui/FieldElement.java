package app.ui;

/**
 * A field of a generated class, with its accessors. Kind 1 is an enum constant.
 */
public class FieldElement extends MemberElement
{
	private final String type;
	/**
	 * 0 until set.
	 */
	private int kind;
	/**
	 * Null until set, as are the initializer and the type annotations.
	 */
	private String dimensions;
	private String initializer;
	/**
	 * Both are false until setAccessors is called.
	 */
	private boolean getter;
	private boolean setter;
	private boolean referenced;
	private boolean lastConstant;
	private String[] typeAnnotations;

	public FieldElement(String name,String type)
	{
		super(name);
		// The type is fixed at construction; the kind, dimensions and accessors can change later.
		this.type=type;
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

	/** Type annotations written after the type. */
	public String[] getAnnotations()
	{
		return typeAnnotations;
	}

	public void setTypeAnnotations(String[] typeAnnotations)
	{
		this.typeAnnotations=typeAnnotations;
	}
}
