package app.ui;

/**
 * A parameter of a generated method: type, array suffix, name and modifier bits.
 */
public class ParameterElement implements ModelElement3
{
	private final String type;
	private final String name;
	/**
	 * suffix, annotations and modifiers stay null, null and 0 until their setters are called.
	 */
	private String suffix;
	private String[] annotations;
	private int modifiers;

	public ParameterElement(String type,String name)
	{
		this.type=type;
		this.name=name;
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

	/** Array dimensions written after the type, such as "[]". */
	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix=suffix;
	}

	/** Type annotations written after the type. */
	public String[] getAnnotations()
	{
		return annotations;
	}

	public void setAnnotations(String[] annotations)
	{
		this.annotations=annotations;
	}

	public int getModifiers()
	{
		return modifiers;
	}

	public void setModifiers(int modifiers)
	{
		this.modifiers=modifiers;
	}
}
