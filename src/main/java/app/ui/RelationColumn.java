package app.ui;

/**
 * A field of a persistent class that an owned relation sets, with the type it is cast to.
 */
public class RelationColumn
{
	private final String fieldName;
	private final String typeName;

	/**
	 * The field name and the type it is cast to, both fixed when made.
	 */
	public RelationColumn(String fieldName,String typeName)
	{
		this.fieldName=fieldName;
		this.typeName=typeName;
	}

	public String getFieldName()
	{
		return fieldName;
	}

	public String getTypeName()
	{
		return typeName;
	}
}
