package app.ui;

/**
 * The settings of one generation run, read by every contributor: target, styles, naming and
 * file encoding.
 */
public class GeneratorContext
{
	/**
	 * Made once and final: options() returns this same object, so changes made through it apply to
	 * this run.
	 */
	private final GeneratorOptions options=new GeneratorOptions();
	/**
	 * UTF-8 until set.
	 */
	private String encoding="UTF-8";
	/**
	 * target, style and the other int modes all start at 0, and the boolean switches start off.
	 */
	private int target;
	private int style;
	private int annotationMode;
	private int toStringMode;
	private boolean accessorsOnField;
	private boolean lowerCaseNames;
	private boolean serializable;
	private boolean schemaEnabled;
	private boolean annotationsEnabled;
	private boolean extended;
	private boolean dataObject;
	private int relationKind;
	private int languageVersion;
	/**
	 * Auto until set; setFlushMode doesn't check the value against the four names.
	 */
	private String flushMode="Auto";
	/**
	 * project and paths are final: callers change them through the returned objects but can't
	 * replace them.
	 */
	private final TargetProject project=new TargetProject();
	private final SourcePaths paths=new SourcePaths("src");
	/**
	 * Set fields map to java.util.HashSet unless the mapping is replaced.
	 */
	private TypeMapping typeMapping=new TypeMapping("java.util.HashSet");

	public GeneratorOptions options()
	{
		return options;
	}

	public String getEncoding()
	{
		return encoding;
	}

	public void setEncoding(String encoding)
	{
		this.encoding=encoding;
	}

	/** The persistence target the code is written for; the C# writers call it the target kind. */
	public int getTarget()
	{
		return target;
	}

	/**
	 * Reads the same field as getTarget, so the two names always agree.
	 */
	public int getTargetKind()
	{
		return target;
	}

	/**
	 * Sets what both getTarget and getTargetKind return.
	 */
	public void setTarget(int target)
	{
		this.target=target;
	}

	public int getStyle()
	{
		return style;
	}

	public void setStyle(int style)
	{
		this.style=style;
	}

	/** 1 writes JPA annotations. */
	public int getAnnotationMode()
	{
		return annotationMode;
	}

	public void setAnnotationMode(int annotationMode)
	{
		this.annotationMode=annotationMode;
	}

	/** 0 writes no toString, 1 one expression, 2 and 3 an id-only overload too. */
	public int getToStringMode()
	{
		return toStringMode;
	}

	public void setToStringMode(int toStringMode)
	{
		this.toStringMode=toStringMode;
	}

	public boolean isAccessorsOnField()
	{
		return accessorsOnField;
	}

	public void setAccessorsOnField(boolean accessorsOnField)
	{
		this.accessorsOnField=accessorsOnField;
	}

	public boolean isLowerCaseNames()
	{
		return lowerCaseNames;
	}

	public void setLowerCaseNames(boolean lowerCaseNames)
	{
		this.lowerCaseNames=lowerCaseNames;
	}

	public boolean isSerializable()
	{
		return serializable;
	}

	public void setSerializable(boolean serializable)
	{
		this.serializable=serializable;
	}

	public boolean isSchemaEnabled()
	{
		return schemaEnabled;
	}

	public void setSchemaEnabled(boolean schemaEnabled)
	{
		this.schemaEnabled=schemaEnabled;
	}

	public boolean isAnnotationsEnabled()
	{
		return annotationsEnabled;
	}

	public void setAnnotationsEnabled(boolean annotationsEnabled)
	{
		this.annotationsEnabled=annotationsEnabled;
	}

	public boolean isExtended()
	{
		return extended;
	}

	public void setExtended(boolean extended)
	{
		this.extended=extended;
	}

	/** Whether the generated classes save and delete themselves rather than through a session. */
	public boolean isDataObject()
	{
		return dataObject;
	}

	public void setDataObject(boolean dataObject)
	{
		this.dataObject=dataObject;
	}

	/** 0 writes collections through the typed collection classes, 1 and 2 as plain fields. */
	public int getRelationKind()
	{
		return relationKind;
	}

	public void setRelationKind(int relationKind)
	{
		this.relationKind=relationKind;
	}

	/** The collection class set fields are mapped to. */
	public TypeMapping getTypeMapping()
	{
		return typeMapping;
	}

	/**
	 * Unlike project and paths, the mapping can be swapped for another object.
	 */
	public void setTypeMapping(TypeMapping typeMapping)
	{
		this.typeMapping=typeMapping;
	}

	/** C#: 0 writes collection sizes as Size() calls, others as Count properties. */
	public int getLanguageVersion()
	{
		return languageVersion;
	}

	public void setLanguageVersion(int languageVersion)
	{
		this.languageVersion=languageVersion;
	}

	/** The persistent manager's flush mode: Auto, Commit, Never or Always. */
	public String getFlushMode()
	{
		return flushMode;
	}

	public void setFlushMode(String flushMode)
	{
		this.flushMode=flushMode;
	}

	public TargetProject getProject()
	{
		return project;
	}

	/** Where generated source goes inside the output folder. */
	public SourcePaths getPaths()
	{
		return paths;
	}
}
