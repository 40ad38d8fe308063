package app.ui;

/**
 * The settings of a round-trip update of Java source from the model: how types are written
 * ("qualified" or simple names), the layout of written declarations, and whether doc comments
 * follow the model.
 */
public class FieldUpdateContext
{
	/**
	 * FieldAccessor compares the format with this constant only; SIMPLE, null or anything else
	 * gives simple names.
	 */
	public static final String QUALIFIED="qualified";
	public static final String SIMPLE="simple";

	private final String typeFormat;
	private final CodeFormatOptions formatOptions;
	private final boolean updateComments;

	public FieldUpdateContext(String typeFormat,CodeFormatOptions formatOptions,boolean updateComments)
	{
		this.typeFormat=typeFormat;
		this.formatOptions=formatOptions;
		this.updateComments=updateComments;
	}

	public String getTypeFormat()
	{
		return typeFormat;
	}

	public CodeFormatOptions getFormatOptions()
	{
		return formatOptions;
	}

	public boolean updatesComments()
	{
		return updateComments;
	}
}
