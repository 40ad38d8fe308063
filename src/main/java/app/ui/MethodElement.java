package app.ui;

/**
 * A method of a generated class: name, return type and its array dimensions, parameters, type
 * parameters, body and modifier bits. A method without a return type is a constructor.
 */
public class MethodElement extends MemberElement
{
	private final String returnType;
	private final ParameterElement[] parameters;
	private String returnDimensions;
	private TypeParameters typeParameters;
	private String body;
	private String[] returnAnnotations;
	/**
	 * null until set, like every optional part here.
	 */
	private String[] thrownTypes;

	public MethodElement(String name,String returnType,ParameterElement... parameters)
	{
		super(name);
		this.returnType=returnType;
		// The array is kept as given. No parameters give an empty array, not null.
		this.parameters=parameters;
	}

	public String getReturnType()
	{
		return returnType;
	}

	public boolean isConstructor()
	{
		// Only a null return type marks a constructor; a void method has to pass "void".
		return returnType==null;
	}

	public ParameterElement[] getParameters()
	{
		// The stored array itself, so changes to it change the method.
		return parameters;
	}

	/** Array dimensions written after the return type, such as "[]". */
	public String getReturnDimensions()
	{
		return returnDimensions;
	}

	public void setReturnDimensions(String returnDimensions)
	{
		this.returnDimensions=returnDimensions;
	}

	public TypeParameters getTypeParameters()
	{
		return typeParameters;
	}

	public void setTypeParameters(TypeParameters typeParameters)
	{
		this.typeParameters=typeParameters;
	}

	/** The statements of the method, one a line; null when the method has none yet. */
	public String getBody()
	{
		return body;
	}

	public void setBody(String body)
	{
		this.body=body;
	}

	/** Type annotations written after the return type. */
	public String[] getReturnAnnotations()
	{
		return returnAnnotations;
	}

	public void setReturnAnnotations(String[] returnAnnotations)
	{
		this.returnAnnotations=returnAnnotations;
	}

	public String[] getThrownTypes()
	{
		return thrownTypes;
	}

	public void setThrownTypes(String[] thrownTypes)
	{
		this.thrownTypes=thrownTypes;
	}
}
